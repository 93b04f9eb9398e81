/*
 * Logs in through the real form against a server shared by the class, then checks what is stored
 * in shared preferences and which screen comes next. login fills both fields and clicks; the
 * request runs asynchronously, so each test waits for the activity to finish or for a toast before
 * it asserts.
 */
package com.mitavio.xlsummary.activity.login;

import android.app.Application;
import android.widget.EditText;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.activity.main.MainActivity2;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @ClassRule
    public static final TestUtil.ServerRule server = new TestUtil.ServerRule();

    /**
     * Returns as soon as the click is made; the login result is not ready yet.
     */
    private LoginActivity login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void seededUserLogsInAndOpensMain() {
        LoginActivity activity = login("assistant", "123456");
        // Finishing is the sign that the login answer was handled.
        waitFor(activity::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        // The account "assistant" resolves to user id 1002. The account name, the typed password,
        // the user type and the hospital are all stored as strings under their own keys.
        assertEquals("1002", SharePreferenceUtil.get(app, "m_UID", ""));
        assertEquals("assistant", SharePreferenceUtil.get(app, "uid", ""));
        assertEquals("123456", SharePreferenceUtil.get(app, "password", ""));
        assertEquals("10", SharePreferenceUtil.get(app, "m_UserType", ""));
        assertEquals("11", SharePreferenceUtil.get(app, "m_HospitalID", ""));
        // Compared with the server's own record for 1002 instead of a literal, so the check
        // follows whatever department the server holds.
        assertEquals(server.get().user("1002").get("m_DepartmentID"), SharePreferenceUtil.get(app, "m_DepartmentID", ""));
        // On success the next started screen is main.
        assertEquals(MainActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsRefusal() {
        LoginActivity activity = login("doctor", "wrong");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal leaves the login screen open, and with the "" default the read shows that no
        // user id was stored.
        assertFalse(activity.isFinishing());
        assertEquals("", SharePreferenceUtil.get(activity, "m_UID", ""));
    }
}
