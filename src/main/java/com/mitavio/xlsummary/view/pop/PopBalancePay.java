/*
 * Inflates pop_balance_pay at full width as a focusable popup, so the amount field can take
 * typing. Confirm reads the amount as typed, closes the popup, then calls the listener, which must
 * have been set through setPayListener. show() places the popup at the bottom of the activity's
 * decor view.
 */
package com.mitavio.xlsummary.view.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mitavio.xlsummary.R;

/**
 * Bottom popup: the amount and WeChat (pay type 1) or Alipay (2); confirm hands both to the
 * PayListener.
 */
public class PopBalancePay extends android.widget.PopupWindow {
    private final Activity activity;
    private PayListener payListener;

    public interface PayListener {
        void onPay(String money, int payType);
    }

    public PopBalancePay(View view, Activity activity) {
        super(LayoutInflater.from(view.getContext()).inflate(R.layout.pop_balance_pay, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        final View content = getContentView();
        content.findViewById(R.id.tv_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not checked or trimmed: an empty field gives "" and "12.5" stays the
                // string "12.5".
                String money = ((EditText) content.findViewById(R.id.et_pay_money)).getText().toString();
                // Anything other than the WeChat button being checked counts as Alipay, so with no
                // choice made the pay type is 2.
                boolean wechat = ((RadioButton) content.findViewById(R.id.rb_pay_wechat)).isChecked();
                dismiss();
                payListener.onPay(money, wechat ? 1 : 2);
            }
        });
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
