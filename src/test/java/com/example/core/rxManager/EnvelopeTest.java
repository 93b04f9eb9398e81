/*
 * Drives real screens against a fresh backend server for each test and checks what reaches the
 * user when the backend's answer is a refusal, a failure, or arrives too late. Each test stores a
 * user id through logIn, opens a screen, then calls waitFor to run the main looper until the
 * expected toast or text appears. The server's online and hold switches decide which outcome the
 * app sees. The last test sends RxJava errors that cannot be delivered into a list, so an answer
 * that still went somewhere would show up there.
 */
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend's answer envelope through real screens: a refusal reaches onErrorMessage and leaves
 * the page alone, a failed request shows the error state, and its retry asks again; an answer after
 * its screen is gone reaches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {
    @Rule
    public final TestUtil.ServerRule server = new TestUtil.ServerRule();

    /**
     * isShown is true only when the view and every ancestor are visible, so this reports whether
     * the error state is really on screen.
     */
    private static boolean retryShown(Activity activity) {
        return activity.findViewById(R.id.state_retry).isShown();
    }

    @Test
    public void refusalReachesErrorMessage() {
        // For this uid the message request is expected to come back as a refusal whose message
        // becomes the toast; a refusal must not switch the page to its retry state.
        logIn("9999");
        Activity activity = Robolectric.setupActivity(MessageActivity.class);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(retryShown(activity));
    }

    @Test
    public void failureShowsErrorStateAndRetryAsksAgain() {
        logIn("1001");
        // Taken offline before the activity exists, so its first load fails.
        server.get().setOnline(false);
        Activity activity = Robolectric.setupActivity(MainActivity2.class);
        // Compared with the constant rather than a literal, so the check follows the text the
        // subscriber actually shows.
        waitFor(() -> BaseSubscriber.NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(retryShown(activity));
        TextView name = activity.findViewById(R.id.tv_name);
        // Empty because no user data arrived before the failure.
        assertEquals("", name.getText().toString());

        // Back online before the click, so the request the retry sends succeeds.
        server.get().setOnline(true);
        activity.findViewById(R.id.state_retry).performClick();
        // The name only fills in if retry really sent a new request and its answer reached the
        // view.
        waitFor(() -> "王明".equals(name.getText().toString()));
        assertTrue(name.isShown());
        assertFalse(retryShown(activity));
    }

    @Test
    public void answerAfterTheTabIsGoneReachesNothing() throws Exception {
        // Thread-safe list, because the handler may run on an RxJava worker thread while the test
        // thread reads it.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Errors that RxJava cannot deliver to a disposed subscriber go to this handler, so the
        // test can assert that there were none.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            logIn("1001");
            // The request stays pending, so its answer can only arrive after the activity is
            // destroyed.
            server.get().hold();
            Robolectric.buildActivity(MainActivity2.class).setup().pause().stop().destroy();
            server.get().release();
            // 50 passes of 20 ms give about one second for the released answer to travel back,
            // idling the looper each time so that anything it posts gets run.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
            // An empty list means the late answer neither touched the destroyed screen nor
            // surfaced as an undeliverable error.
            assertEquals(Collections.emptyList(), errors);
        } finally {
            // Reset in finally, so the capturing handler does not outlive this test even when the
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
