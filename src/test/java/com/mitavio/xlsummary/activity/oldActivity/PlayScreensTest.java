/*
 * Exercises the live-play and replay-detail screens: their own controls, then a shared sequence in
 * check covering control images, share, tab selection, back and unbinding. check constructs a
 * second ButterKnife _ViewBinding on the activity. Unbinding it must leave null every field
 * declared between the activity's class and BaseActivity. A second unbind must throw
 * IllegalStateException.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayScreensTest {

    /**
     * Walks from the activity's class up to, but not including, BaseActivity. Every declared
     * field, not only view fields, must be non-null when set is true and null otherwise, with the
     * field name as the failure message. count > 25 makes sure the walk really found the bound
     * fields.
     */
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

    /**
     * Idles after the click so handlers the click posted have run before the caller asserts.
     */
    private static void click(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each id in controls must be an ImageView that already has a drawable.
     */
    private static void check(BaseActivity activity, Unbinder binding, int... controls) throws Exception {
        assertFields(activity, true);
        for (int id : controls) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
        click(activity, R.id.img_share);
        // Share starts a chooser wrapping an ACTION_SEND whose text is the app name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_TEXT));
        // Choosing the chat tab selects it, deselects intro, shows the chat indicator and hides
        // the intro indicator as INVISIBLE, so the layout keeps its space.
        click(activity, R.id.tv_chat);
        assertTrue(activity.findViewById(R.id.tv_chat).isSelected());
        assertFalse(activity.findViewById(R.id.tv_intro).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_chat).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_intro).getVisibility());
        click(activity, R.id.tv_back);
        assertTrue(activity.isFinishing());
        // Unbinds the binding made in this call, which bound the fields again when it was
        // constructed.
        binding.unbind();
        assertFields(activity, false);
        try {
            // fail() is reached only if the second unbind does not throw.
            binding.unbind();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void livePlayBindsSelectsTabsBacksAndUnbinds() throws Exception {
        LivePlayActivity activity = Robolectric.setupActivity(LivePlayActivity.class);
        // Pause toggles its selected state, and refresh clears it again.
        click(activity, R.id.img_pause);
        assertTrue(activity.imgPause.isSelected());
        click(activity, R.id.img_refresh);
        assertFalse(activity.imgPause.isSelected());
        // The replay bar is shown by hand; clicking replay hides it and leaves pause unselected.
        activity.linReplay.setVisibility(View.VISIBLE);
        click(activity, R.id.img_pause);
        click(activity, R.id.lin_replay);
        assertEquals(View.GONE, activity.linReplay.getVisibility());
        assertFalse(activity.imgPause.isSelected());
        check(activity, new LivePlayActivity_ViewBinding(activity), R.id.img_share, R.id.img_refresh, R.id.img_send_lan,
                R.id.img_pause, R.id.img_barrage, R.id.img_orientation, R.id.img_lock_screen);
    }

    @Test
    public void replayDetailBindsSelectsTabsBacksAndUnbinds() throws Exception {
        XlSummaryDetailActivity activity = Robolectric.setupActivity(XlSummaryDetailActivity.class);
        // Replay is made visible at progress 50. Clicking replay hides replay and play, shows
        // pause, and returns the seek bar to 0.
        activity.tvReplay.setVisibility(View.VISIBLE);
        activity.seekbar.setProgress(50);
        click(activity, R.id.tv_replay);
        assertEquals(View.GONE, activity.tvReplay.getVisibility());
        assertEquals(View.GONE, activity.imgPlay.getVisibility());
        assertEquals(View.VISIBLE, activity.imgPause.getVisibility());
        assertEquals(0, activity.seekbar.getProgress());
        check(activity, new XlSummaryDetailActivity_ViewBinding(activity), R.id.img_share, R.id.img_pause,
                R.id.img_orientation, R.id.img_lock_screen, R.id.img_play, R.id.gesture_iv_player_volume,
                R.id.gesture_iv_player_bright);
    }
}
