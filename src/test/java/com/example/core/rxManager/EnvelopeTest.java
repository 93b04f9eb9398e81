package com.example.core.rxManager;

import android.app.Activity;
import android.widget.TextView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.activity.main.MainActivity2;
import com.mitavio.xlsummary.activity.mine.message.MessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The backend's answer envelope through real screens: a refusal reaches onErrorMessage and leaves
 * the page alone, a failed request shows the error state, and its retry asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {
    @Rule
    public final TestUtil.ServerRule server = new TestUtil.ServerRule();

    private static boolean retryShown(Activity activity) {
        return activity.findViewById(R.id.state_retry).isShown();
    }

    @Test
    public void refusalReachesErrorMessage() {
        logIn("9999");
        Activity activity = Robolectric.setupActivity(MessageActivity.class);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(retryShown(activity));
    }

    @Test
    public void failureShowsErrorStateAndRetryAsksAgain() {
        logIn("1001");
        server.get().setOnline(false);
        Activity activity = Robolectric.setupActivity(MainActivity2.class);
        waitFor(() -> BaseSubscriber.NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(retryShown(activity));
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("", name.getText().toString());

        server.get().setOnline(true);
        activity.findViewById(R.id.state_retry).performClick();
        waitFor(() -> "王明".equals(name.getText().toString()));
        assertTrue(name.isShown());
        assertFalse(retryShown(activity));
    }
}
