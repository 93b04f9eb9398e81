/*
 * Checks that tapping entries on the main, balance and setting screens starts the right screen and
 * that each opened screen shows its title. openFrom takes the Intent that Robolectric recorded for
 * the click and builds that activity with the same Intent, so the target sees the extras its
 * caller put in. One server serves the whole class. The test holds the server at first, so the
 * doctor-details screen can be opened both before and after main has its user data.
 */
package com.mitavio.xlsummary.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.activity.main.MainActivity2;
import com.mitavio.xlsummary.activity.mine.balance.BalanceActivity;
import com.mitavio.xlsummary.activity.mine.setting.SettingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenedScreensTest {
    @ClassRule
    public static final TestUtil.ServerRule server = new TestUtil.ServerRule();

    /**
     * Robolectric only records started activities without launching them. This reads the next
     * recorded Intent, loads its component class, and returns a set-up instance built with that
     * Intent. asSubclass throws ClassCastException if the class is not an Activity.
     */
    private static Activity openFrom(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // Lets click work posted to the main looper run before the recorded Intent is read.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the screen behind the given view and returns the text of that screen's tv_content
     * title view.
     */
    private static String title(Activity from, int id) throws Exception {
        return text(openFrom(from, id), R.id.tv_content);
    }

    @Test
    public void eachScreenOpensFromItsCaller() throws Exception {
        logIn("1001");
        // Main's user request stays unanswered while the first details screen is opened.
        server.get().hold();
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        Activity early = openFrom(main, R.id.lin_release);
        assertEquals("医生详情", text(early, R.id.tv_content));
        // Opened before the answer, the details screen still has its title, but its text is empty
        // because main had no user data to pass.
        assertEquals("", text(early, R.id.tv_plain));
        server.get().release();
        waitFor(() -> "王明".equals(text(main, R.id.tv_name)));
        // Opened again after the answer, it shows name, hospital and rank joined by newlines, so
        // the details come from what main holds at the moment of the click.
        Activity details = openFrom(main, R.id.lin_release);
        assertEquals("医生详情", text(details, R.id.tv_content));
        assertEquals("王明\n市第一医院\n主治医师", text(details, R.id.tv_plain));
        assertEquals("我的收藏", title(main, R.id.lin_collection));
        assertEquals("我的预约", title(main, R.id.lin_appointment));
        assertEquals("我的粉丝", title(main, R.id.tv_fans));
        assertEquals("我的关注", title(main, R.id.tv_follow));
        assertEquals("我的活动", title(main, R.id.tv_activity));
        assertEquals("帮助", title(main, R.id.tv_help));

        // Balance and setting are built directly, with no extras, because only their own entries
        // are under test here.
        Activity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        assertEquals("充值记录", title(balance, R.id.tv_pay_record));
        assertEquals("学习记录", title(balance, R.id.tv_study_record));
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("关于我们", title(setting, R.id.tv_about_us));
        assertEquals("修改密码", title(setting, R.id.tv_change_pwd));
    }
}
