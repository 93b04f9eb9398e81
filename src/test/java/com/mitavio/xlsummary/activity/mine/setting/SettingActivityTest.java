/*
 * Checks the setting screen's update check against version pairs set on the server, and its
 * logout. open grants three permissions before building the activity, so its create path sees them
 * granted. checkUpdate clicks and waits until the latest dialog differs from the one passed in,
 * because ShadowDialog still reports the previous dialog until a new one is shown. The results of
 * the tests place the app at version 100.
 */
package com.mitavio.xlsummary.activity.mine.setting;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @ClassRule
    public static final TestUtil.ServerRule server = new TestUtil.ServerRule();

    private SettingActivity open() {
        // Granted before the activity is created, so anything it checks during setup already sees
        // the permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * before is compared by identity: null for the first check, and the dismissed dialog for the
     * next one.
     */
    private AlertDialog checkUpdate(SettingActivity activity, Dialog before) {
        activity.findViewById(R.id.tv_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void updatePromptForcedBelowMinimum() {
        SettingActivity activity = open();
        // Latest 101 with minimum 100: the app meets the minimum, so the dialog keeps its negative
        // button and the update is optional.
        server.get().setVersion(101, 100);
        AlertDialog dialog = checkUpdate(activity, null);
        assertEquals("新版本 101", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Dismissed and idled so the second check starts with no dialog showing.
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();

        // Minimum 101 is above the app's 100, so the update is forced and the negative button is
        // hidden.
        server.get().setVersion(102, 101);
        dialog = checkUpdate(activity, dialog);
        assertEquals("新版本 102", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void sameVersionIsLatest() {
        // Set before the screen opens; equal latest and minimum at 100 match the app, so only the
        // up-to-date toast appears.
        server.get().setVersion(100, 100);
        open().findViewById(R.id.tv_update).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutClearsUserAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        logIn("1001");
        // A user type is stored so the test can see that logout clears it too.
        SharePreferenceUtil.put(app, "m_UserType", "0");
        SettingActivity activity = open();
        activity.findViewById(R.id.tv_login_out).performClick();
        shadowOf(getMainLooper()).idle();
        // Logout first shows a confirm popup; its ok button performs the logout.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_ok).performClick();
        // With "x" as default, reading "" shows that logout writes empty values rather than
        // removing the keys.
        assertEquals("", SharePreferenceUtil.get(app, "m_UID", "x"));
        assertEquals("", SharePreferenceUtil.get(app, "m_UserType", "x"));
        assertTrue(activity.isFinishing());
    }
}
