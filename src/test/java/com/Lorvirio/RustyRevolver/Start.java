/*
 * Runs the app as a user would, from the launcher intent to the game screen, and prints what that
 * screen shows. Each activity is built from the intent the previous one started. Any permission it
 * asked for is granted and answered with code 1. The main looper is then advanced until a new
 * activity start is recorded.
 */
package com.Lorvirio.RustyRevolver;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

// The start, not a test: the app from the launcher to the game's screen.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent's component names the first activity to build.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (true) {
            // Passing the intent lets the activity read any extras the previous one set.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("started " + activity.getClass().getName());
            // Stops here, at the game screen, after printing the text of every TextView on it in
            // layout order.
            if (activity instanceof com.evrivel.ue4.SplashActivity) {
                for (TextView view : AppTest.views(activity.getWindow().getDecorView(), TextView.class)) {
                    System.out.println("shown: " + view.getText());
                }
                return;
            }
            // Only the most recent request is answered, and it is answered with request code 1,
            // the code SUtils uses.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) { // the user allows
                shadowOf(app).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            }
            // Waits until a start with an explicit component is recorded, skipping intents that
            // have none. Each 10 ms sleep advances the main looper by 100 ms so delayed handoffs
            // run. If nothing is ever started, this waits forever.
            while ((intent = shadowOf(app).getNextStartedActivity()) == null || intent.getComponent() == null) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
    }
}
