/*
 * Runs the app under Robolectric. BackendServer starts and is set as the proxy, the launcher
 * activity is looked up through the package manager, and a loop follows at most five screens. For
 * each screen the loop sets up the activity, grants and answers any permission request, advances
 * the main looper 1500 ms, prints the visible texts, and takes the next started activity as the
 * following screen. The loop ends early when no activity was started, and the server is stopped
 * afterwards.
 */
package com.mitavio.xlsummary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import stubserver.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (mvn -B test -Pstart): the backend stand-in serves the API,
 * the manifest's launcher activity starts as Android's launcher starts it, gets the permissions it
 * asks for and its 1500 ms, and each screen it reaches is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start();
        server.useAsProxy();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first resolved activity is used; with no launcher entry, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Intent intent = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // The limit of five screens makes the loop end even if screens keep starting each other.
        for (int i = 0; i < 5 && intent != null; i++) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null) {
                // Drops one activity started before the permission answer, if any, so the next
                // screen is taken from what starts after the grant.
                shadow.getNextStartedActivity();
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                // Every requested permission is reported as granted, in the order requested.
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            // Advances the clock 1500 ms, so tasks posted with delays up to that long run before
            // the texts are read.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
            System.out.println("screen: " + screen.getName() + texts(activity.getWindow().getDecorView()));
            // null ends the loop; otherwise the started component's class becomes the next screen
            // and this intent builds it.
            intent = shadow.getNextStartedActivity();
            if (intent != null) {
                screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            }
        }
        server.stop();
    }

    private static String texts(View view) {
        // Views that are INVISIBLE or GONE contribute nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A TextView ends the walk there: a button labelled OK adds " [OK]", and an empty text
            // adds "".
            return text.length() == 0 ? "" : " [" + text + "]";
        }
        StringBuilder all = new StringBuilder();
        // Children are visited in index order, depth first, and their texts are joined in that
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
