/*
 * Opens the balance screen for user 1001 with the extra "balance" set to "-305". It checks how the
 * balance is drawn, then pays 30 through the popup: by Alipay once unpaid and once paid, and by
 * WeChat once. The server's order count, state-query count and cash are read before a payment and
 * compared after, because the server is shared by the class and its counters carry over between
 * tests. payThroughPopup sets both BillingStandIn.paid and the server's paid mark for the new
 * order before the looper runs again, so both agree when the app checks the order.
 */
package com.mitavio.xlsummary.activity.mine.balance;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.activity.mine.balance.pay.PayRecordActivity;
import com.standin.billing.BillingStandIn;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.mitavio.xlsummary.TestUtil.logIn;
import static com.mitavio.xlsummary.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    @ClassRule
    public static final TestUtil.ServerRule server = new TestUtil.ServerRule();

    private BalanceActivity open() {
        logIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("balance", "-305");
        return Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
    }

    /** Pays 30 through the popup; the order is created while the main looper waits, so paid can be set for it first. */
    private void payThroughPopup(BalanceActivity activity, int payTypeId, boolean paid, String toast) throws InterruptedException {
        // Snapshot taken so the loop below can spot exactly one new order, whatever earlier tests
        // created.
        int orders = server.get().orderCount();
        activity.findViewById(R.id.tv_pay).performClick();
        // Idled so the popup is showing before getLatestPopupWindow is read.
        shadowOf(getMainLooper()).idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_pay_money)).setText("30");
        pop.findViewById(payTypeId).performClick();
        pop.findViewById(R.id.tv_pay_confirm).performClick();
        // Polls for up to 500 × 20 ms = 10 s without idling the looper and stops as soon as the
        // count changes.
        for (int i = 0; i < 500 && server.get().orderCount() == orders; i++) Thread.sleep(20);
        assertEquals(orders + 1, server.get().orderCount());
        BillingStandIn.paid = paid;
        // Only the paid case marks the newest order paid on the server; in the unpaid case the
        // order stays unpaid.
        if (paid) server.get().markOrderPaid(server.get().newestOrderId());
        try {
            waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            // Ten more passes of about 20 ms let any work queued behind the toast finish before
            // the next payment or assertion.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
        } finally {
            // Reset in finally, so a failed wait does not leave the next payment reported as paid.
            BillingStandIn.paid = false;
        }
    }

    @Test
    public void balanceAsDigitsAndAlipayOrderUnpaidThenPaidOnce() throws Exception {
        BalanceActivity activity = open();
        LinearLayout digits = activity.findViewById(R.id.lin_balance);
        // "-305" is drawn as three digit images, 3, 0 and 5, with no child for the minus sign.
        int[] expected = {R.mipmap.icon_balance3, R.mipmap.icon_balance0, R.mipmap.icon_balance5};
        assertEquals(3, digits.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView digit = (ImageView) digits.getChildAt(i);
            // getCreatedFromResId tells which mipmap the ImageView is drawing.
            assertEquals(expected[i], shadowOf(digit.getDrawable()).getCreatedFromResId());
        }
        int cash = server.get().cash("1001");
        int queries = server.get().stateQueries();
        payThroughPopup(activity, R.id.rb_pay_alipay, false, "订单未支付");
        // The unpaid attempt makes exactly one state query and leaves cash unchanged.
        assertEquals(queries + 1, server.get().stateQueries());
        payThroughPopup(activity, R.id.rb_pay_alipay, true, "支付成功");
        assertEquals(queries + 2, server.get().stateQueries());
        // Only the paid attempt adds its 30 to the user's cash on the server.
        assertEquals(cash + 30, server.get().cash("1001"));

        activity.findViewById(R.id.tv_pay_record).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(PayRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatNotInstalled() throws Exception {
        // The helper still requires one new order here, so the order is created before the
        // not-installed toast appears.
        payThroughPopup(open(), R.id.rb_pay_wechat, false, "微信未安装或版本过低");
    }
}
