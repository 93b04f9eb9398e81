package com.example.core.rxManager;

import android.app.Activity;
import android.widget.TextView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.main.MainActivity2;
import com.mitavio.xlsummary.activity.mine.message.MessageActivity;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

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
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static boolean retryShown(Activity activity) {
        return activity.findViewById(R.id.state_retry).isShown();
    }

    @Test
    public void refusalReachesErrorMessage() {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "m_UID", "9999");
        Activity activity = Robolectric.setupActivity(MessageActivity.class);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(retryShown(activity));
    }

    @Test
    public void failureShowsErrorStateAndRetryAsksAgain() {
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "m_UID", "1001");
        server.setOnline(false);
        Activity activity = Robolectric.setupActivity(MainActivity2.class);
        waitFor(() -> BaseSubscriber.NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(retryShown(activity));
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("", name.getText().toString());

        server.setOnline(true);
        activity.findViewById(R.id.state_retry).performClick();
        waitFor(() -> "王明".equals(name.getText().toString()));
        assertTrue(name.isShown());
        assertFalse(retryShown(activity));
    }
}
