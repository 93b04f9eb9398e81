/*
 * Checks message paging against a server shared by the class. User 1001 gets a first page of 10,
 * scrolling to the end loads the 2 remaining messages, and scrolling again with no active network
 * shows a network toast. User 1002 has no messages and gets the empty state.
 */
package com.mitavio.xlsummary.activity.mine.message;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @ClassRule
    public static final TestUtil.ServerRule server = new TestUtil.ServerRule();

    private MessageActivity open(String uid) {
        logIn(uid);
        return Robolectric.setupActivity(MessageActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstPageThenLoadMoreThenNoNetwork() {
        MessageActivity activity = open("1001");
        XRecyclerView recycler = activity.findViewById(R.id.recycler);
        // Waits on both counts, because rows are only laid out after the data has arrived.
        waitFor(() -> recycler.getAdapter().getItemCount() == 10 && recycler.getChildCount() > 0);
        View first = recycler.getChildAt(0);
        // With 12 messages in all, the first row is number 12, so the list starts from the highest
        // number.
        assertEquals("系统消息12", text(first, R.id.tv_msg_title));
        assertEquals("第12条消息内容", text(first, R.id.tv_msg_content));
        assertEquals("2024-05-12 09:30", text(first, R.id.tv_msg_time));

        // Scrolling to the last loaded row triggers load-more; idleFor advances the clock 2 s, so
        // the scroll and its callbacks run.
        recycler.smoothScrollToPosition(9);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 12 is the first 10 plus the 2 that remained.
        waitFor(() -> recycler.getAdapter().getItemCount() == 12);

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection when it tries the next
        // load-more.
        shadowOf(manager).setActiveNetworkInfo(null);
        recycler.smoothScrollToPosition(11);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noMessagesShowsEmptyState() {
        MessageActivity activity = open("1002");
        // Read through the window's decor view rather than the recycler, which holds only message
        // rows.
        waitFor(() -> "暂时还没有消息哦～".equals(text(activity.getWindow().getDecorView(), R.id.state_text)));
    }
}
