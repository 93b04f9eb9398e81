/*
 * Checks the Mine fragment inside MainActivity2 for logged-in users, for the director type, and
 * for a logged-out user. The uid and user type are set before the activity is built, and the test
 * waits for values loaded from the server. All tests share one class-wide server, so they only
 * read its data.
 */
package com.mitavio.xlsummary.fragment.mine;

import android.view.View;
import android.widget.TextView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.activity.login.LoginActivity;
import com.mitavio.xlsummary.activity.main.MainActivity2;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @ClassRule
    public static final TestUtil.ServerRule server = new TestUtil.ServerRule();

    /**
     * Both the login and the stored m_UserType are in place before the activity is built and set
     * up.
     */
    private MainActivity2 open(String uid, String type) {
        logIn(uid);
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "m_UserType", type);
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static String text(MainActivity2 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInShowsServerData() {
        MainActivity2 activity = open("1001", "0");
        // Each value arrives from a server answer, so the three are awaited together. For seed
        // user 1001: name 王明, cash 5 gives "可用5次", and messages 11 and 12 are unread, which shows
        // the dot.
        waitFor(() -> "王明".equals(text(activity, R.id.tv_name)) && "可用5次".equals(text(activity, R.id.tv_balance))
                && activity.findViewById(R.id.img_msg_dot).getVisibility() == View.VISIBLE);
        // Seed position id "2" maps to 主治医师.
        assertEquals("主治医师", text(activity, R.id.tv_position_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_balance).getVisibility());
    }

    @Test
    public void directorHasNoBalanceRow() {
        // Type "1000" is the director seed account, for which the balance row is hidden.
        MainActivity2 activity = open("1003", "1000");
        waitFor(() -> "赵刚".equals(text(activity, R.id.tv_name)));
        assertEquals(View.GONE, activity.findViewById(R.id.lin_balance).getVisibility());
    }

    @Test
    public void loggedOutEntryOpensLogin() {
        // Empty uid and type stand for a logged-out user. The zero balance and the login prompt
        // are checked without waiting.
        MainActivity2 activity = open("", "");
        assertEquals("可用0次", text(activity, R.id.tv_balance));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login_please).getVisibility());
        activity.findViewById(R.id.tv_setting).performClick();
        shadowOf(getMainLooper()).idle();
        // Clicking the settings entry while logged out must start LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
