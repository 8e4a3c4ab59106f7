/*
 * React Native bridge module that lets JavaScript open Android system settings screens and check
 * whether this app may schedule exact alarms. Each screen-opening method follows the same pattern:
 * it looks up the activity currently attached to React, starts the settings intent from it, and
 * answers once through the callback. The callback gets false when no activity is attached, true
 * when the intent started, or the exception message string when starting fails.
 */
package com.brarelor.effortlessEnglish.opensettings;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class OpenSettingsModule extends ReactContextBaseJavaModule {

  /**
   * Application context, not an activity, so it stays valid while activities come and go; it
   * supplies the alarm service and the package name.
   */
  private Context context;

  public OpenSettingsModule(ReactApplicationContext reactContext) {
    super(reactContext);
    context = reactContext.getApplicationContext();
  }

  @ReactMethod
  public void openNetworkSettings(final Callback callback) {
    // getCurrentActivity returns null when no activity is attached, for example while the app is
    // backgrounded, so the method replies false instead of launching.
    Activity currentActivity = getCurrentActivity();
    if (null == currentActivity) {
      callback.invoke(false);
    } else {
      try {
        currentActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        callback.invoke(true);
      } catch (Exception e) {
        // Launch failures, such as ActivityNotFoundException when no screen handles the action,
        // come back as a message string, so JavaScript must expect three reply types.
        callback.invoke(e.getMessage());
      }
    }
  }

  private AlarmManager getAlarmManager() {
      return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  private boolean checkPermissionsAlarm() {
      // Short-circuit order matters: canScheduleExactAlarms exists only from API 31 (S), so older
      // devices never call it.
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
          || getAlarmManager().canScheduleExactAlarms();
  }

  /**
   * Replies with the boolean from AlarmManager (true before Android 12, which asks no permission),
   * or an error message string if the check throws.
   */
  @ReactMethod
  public void checkAlarmPermission(final Callback callback) {
    try {
        callback.invoke(checkPermissionsAlarm());
    } catch (Exception e) {
        callback.invoke(e.getMessage());
    }
  }

  @ReactMethod
  public void openAlarmSettings(final Callback callback) {
    Activity currentActivity = getCurrentActivity();
    if (null == currentActivity) {
      callback.invoke(false);
    } else {
      try {
          currentActivity.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
          callback.invoke(true);
      } catch (Exception e) {
          callback.invoke(e.getMessage());
      }
    }
  }

  @ReactMethod
  public void openLocationSettings(final Callback callback) {
    Activity currentActivity = getCurrentActivity();
    if (null == currentActivity) {
      callback.invoke(false);
    } else {
      try {
          currentActivity.startActivity(new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS));
          callback.invoke(true);
      } catch (Exception e) {
          callback.invoke(e.getMessage());
      }
    }
  }

  @ReactMethod
  public void openPermissionsSettings(final Callback callback) { 
    Activity currentActivity = getCurrentActivity();
    if (null == currentActivity) {
      callback.invoke(false);
    } else {
      try {
        // The "package:" URI points the details screen at this app's own entry.
        currentActivity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + context.getPackageName())));
        callback.invoke(true);
      } catch (Exception e) {
        callback.invoke(e.getMessage());
      }
    }
  }
  
  @ReactMethod
  public void openPrivacySettings(final Callback callback) { 
    Activity currentActivity = getCurrentActivity();
    if (null == currentActivity) {
      callback.invoke(false);
    } else {
      try {
          currentActivity.startActivity(new Intent(Settings.ACTION_PRIVACY_SETTINGS));
          callback.invoke(true);
      } catch (Exception e) {
          callback.invoke(e.getMessage());
      }
    }
  }

  @Override
  public String getName() {
    // JavaScript reaches this module as NativeModules.OpenSettings.
    return "OpenSettings";
  }
}
