/*
 * Robolectric tests for the OpenSettings module, reached through the package and called by
 * reflection. With a resumed host, each open starts its intent and calls back true. Without one,
 * it calls back false. When the start fails, it calls back a string. checkAlarmPermission follows
 * the shadow alarm flag.
 */
package com.brarelor.effortlessEnglish.opensettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class OpenSettingsModuleTest {
  /**
   * Each row pairs a module method with the intent action the tests expect it to start.
   */
  private static final String[][] OPENS = {
    {"openNetworkSettings", Settings.ACTION_SETTINGS},
    {"openAlarmSettings", Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM},
    {"openLocationSettings", Settings.ACTION_NETWORK_OPERATOR_SETTINGS},
    {"openPermissionsSettings", Settings.ACTION_APPLICATION_DETAILS_SETTINGS},
    {"openPrivacySettings", Settings.ACTION_PRIVACY_SETTINGS}};
  /**
   * JUnit builds a new instance per test, so each test gets its own activity and a context whose
   * host stays unresumed until the test resumes it.
   */
  private final Activity activity = Robolectric.setupActivity(Activity.class);
  private final ReactApplicationContext context = new ReactApplicationContext(activity);
  private final NativeModule module = new OpenSettingsPackage().createNativeModules(context).get(0);

  /**
   * A one-slot array carries the callback argument out of the lambda; the result stays null if the
   * callback has not run by the time invoke returns.
   */
  private Object call(String method) throws Exception {
    Object[] result = new Object[1];
    module.getClass().getMethod(method, Callback.class).invoke(module, (Callback) args -> result[0] = args[0]);
    return result[0];
  }

  @Test
  public void registeredAsOpenSettings() {
    assertEquals("OpenSettings", module.getName());
  }

  @Test
  public void opensStartTheirActionAndCallBackTrue() throws Exception {
    context.onHostResume(activity);
    for (String[] open : OPENS) {
      assertEquals(true, call(open[0]));
      // getNextStartedActivity also removes the intent it returns, so each row checks only the
      // start made by its own call.
      assertEquals(open[1], shadowOf(activity).getNextStartedActivity().getAction());
    }
    call("openPermissionsSettings");
    assertEquals("package:" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void opensCallBackFalseWithoutActivity() throws Exception {
    for (String[] open : OPENS) {
      assertEquals(false, call(open[0]));
    }
  }

  @Test
  public void opensCallBackTheMessageWhenStartFails() throws Exception {
    context.onHostResume(activity);
    // With this flag Robolectric throws from startActivity for unresolved intents, and the test
    // expects the action string as the callback value.
    shadowOf(activity.getApplication()).checkActivities(true);
    for (String[] open : OPENS) {
      assertEquals(open[1], call(open[0]));
    }
  }

  @Test
  public void checkAlarmPermissionCallsBackWhatTheDeviceAllows() throws Exception {
    assertEquals(false, call("checkAlarmPermission"));
    ShadowAlarmManager.setCanScheduleExactAlarms(true);
    assertEquals(true, call("checkAlarmPermission"));
  }
}
