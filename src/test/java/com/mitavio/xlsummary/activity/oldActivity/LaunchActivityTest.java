/*
 * The launch screen asks for three permissions. Once they are granted it waits, then starts login
 * or main depending on whether a user id is stored, and finishes. On denial it shows a toast,
 * finishes, and starts nothing. answerPermissions answers the request that Robolectric recorded,
 * giving all three permissions the same result.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.content.pm.PackageManager;

import com.mitavio.xlsummary.activity.login.LoginActivity;
import com.mitavio.xlsummary.activity.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private LaunchActivity answerPermissions(int result) {
        LaunchActivity activity = Robolectric.setupActivity(LaunchActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);
        // Drains anything started during setup, so later reads see only what follows the answer.
        shadowOf(activity).getNextStartedActivity();
        int[] results = new int[]{result, result, result};
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granted in the shadow application as well, so permission checks agree with the
            // results array.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return activity;
    }

    private String routeAfterGrant() {
        LaunchActivity activity = answerPermissions(PackageManager.PERMISSION_GRANTED);
        // Nothing has started after 1400 ms, but after 100 ms more (1500 ms in all) the next
        // screen is started and the activity is finishing, so the delay lies between these two
        // times.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void grantedOpensLoginWithoutStoredUser() {
        // No stored user id, so login is the route.
        assertEquals(LoginActivity.class.getName(), routeAfterGrant());
    }

    @Test
    public void grantedOpensMainWithStoredUser() {
        logIn("1001");
        assertEquals(MainActivity2.class.getName(), routeAfterGrant());
    }

    @Test
    public void deniedShowsToastAndFinishes() {
        LaunchActivity activity = answerPermissions(PackageManager.PERMISSION_DENIED);
        assertEquals("授权才能使用", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Even 2000 ms after denial nothing starts, so no delayed route is scheduled in that case.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
