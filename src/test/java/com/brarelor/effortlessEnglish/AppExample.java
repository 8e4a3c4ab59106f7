/*
 * A Robolectric harness steered by system properties. openSettings builds the module as the
 * package would, calls the method named by -Dcall with a printing callback and prints any activity
 * it started. outline feeds -Dpath, -Dpath2 and -Dname to the statically imported helpers and
 * prints what they return.
 */
package com.brarelor.effortlessEnglish;

import static io.sentry.SentryWrapper$$ExternalSyntheticApiModelOutline0.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.contentcapture.ViewNode;
import com.brarelor.effortlessEnglish.opensettings.OpenSettingsPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.material.textfield.TextInputLayout;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Stands in for the React Native host; see the README. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
  private final Activity activity = Robolectric.setupActivity(Activity.class);

  @Test
  public void openSettings() throws Exception {
    ReactApplicationContext context = new ReactApplicationContext(activity);
    // Comparing from the literal makes an unset property resume the host, so only -Dactivity=none
    // leaves the module without a current activity.
    if (!"none".equals(System.getProperty("activity"))) {
      context.onHostResume(activity);
    }
    // Boolean.getBoolean is true only for a property equal to true, ignoring case, so an unset
    // exactAlarms means exact alarms are refused.
    ShadowAlarmManager.setCanScheduleExactAlarms(Boolean.getBoolean("exactAlarms"));
    NativeModule module = new OpenSettingsPackage().createNativeModules(context).get(0);
    String method = System.getProperty("call");
    // The named method must be public and take exactly one Callback, or getMethod throws; the
    // callback prints only its first argument.
    module.getClass().getMethod(method, Callback.class).invoke(module,
        (Callback) args -> System.out.println(module.getName() + "." + method + " called back " + args[0]));
    // Robolectric returns null here when nothing was started.
    System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void outline() {
    String path = System.getProperty("path"), path2 = System.getProperty("path2");
    TextInputLayout layout = new TextInputLayout(activity);
    ViewNode.ViewStructureImpl structure = new ViewNode.ViewStructureImpl(m(layout), 1, 0);
    m(layout, structure, 0);
    m$1(layout, structure, 0);
    System.out.println(m_2(path) + "\n" + m_3(path) + "\n" + m() + "\n" + m(System.getProperty("name")) + "\n"
        + m$1(Path.of(path), Path.of(path2)) + "\nautofill id " + m(layout) + ", " + structure.getNode().getClassName());
  }
}
