package com.mitavio.xlsummary.activity.oldActivity;

import android.view.View;

import com.mitavio.xlsummary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import butterknife.Unbinder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayScreensTest {

    private static void assertFields(BaseActivity activity, boolean set) throws Exception {
        int count = 0;
        for (Class<?> c = activity.getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                assertEquals(field.getName(), set, field.get(activity) != null);
                count++;
            }
        }
        assertTrue(count > 25);
    }

    private static void click(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void check(BaseActivity activity, Unbinder binding) throws Exception {
        assertFields(activity, true);
        click(activity, R.id.tv_chat);
        assertTrue(activity.findViewById(R.id.tv_chat).isSelected());
        assertFalse(activity.findViewById(R.id.tv_intro).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_chat).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_intro).getVisibility());
        click(activity, R.id.tv_back);
        assertTrue(activity.isFinishing());
        binding.unbind();
        assertFields(activity, false);
        try {
            binding.unbind();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void livePlayBindsSelectsTabsBacksAndUnbinds() throws Exception {
        LivePlayActivity activity = Robolectric.setupActivity(LivePlayActivity.class);
        check(activity, new LivePlayActivity_ViewBinding(activity));
    }

    @Test
    public void replayDetailBindsSelectsTabsBacksAndUnbinds() throws Exception {
        XlSummaryDetailActivity activity = Robolectric.setupActivity(XlSummaryDetailActivity.class);
        check(activity, new XlSummaryDetailActivity_ViewBinding(activity));
    }
}
