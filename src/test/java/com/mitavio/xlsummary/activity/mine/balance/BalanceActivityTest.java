package com.mitavio.xlsummary.activity.mine.balance;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.TestUtil;
import com.mitavio.xlsummary.activity.mine.balance.pay.PayRecordActivity;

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

    private void payThroughPopup(BalanceActivity activity, int payTypeId, String toast) {
        activity.findViewById(R.id.tv_pay).performClick();
        shadowOf(getMainLooper()).idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_pay_money)).setText("30");
        pop.findViewById(payTypeId).performClick();
        pop.findViewById(R.id.tv_pay_confirm).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void balanceAsDigitsAndAlipayOrderLeftUnpaid() {
        BalanceActivity activity = open();
        LinearLayout digits = activity.findViewById(R.id.lin_balance);
        int[] expected = {R.mipmap.icon_balance3, R.mipmap.icon_balance0, R.mipmap.icon_balance5};
        assertEquals(3, digits.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView digit = (ImageView) digits.getChildAt(i);
            assertEquals(expected[i], shadowOf(digit.getDrawable()).getCreatedFromResId());
        }
        payThroughPopup(activity, R.id.rb_pay_alipay, "订单未支付");

        activity.findViewById(R.id.tv_pay_record).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(PayRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatNotInstalled() {
        int orders = server.get().orderCount();
        payThroughPopup(open(), R.id.rb_pay_wechat, "微信未安装或版本过低");
        assertEquals(orders + 1, server.get().orderCount());
    }
}
