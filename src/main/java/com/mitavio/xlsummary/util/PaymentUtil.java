/*
 * Both methods make the same pay call with the order's ID, name and price. Each turns the
 * true/false result into the answer object that the paying screen reads from a broadcast.
 */
package com.mitavio.xlsummary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mitavio.xlsummary.bean.PaymentInfo;
import com.mitavio.xlsummary.bean.PaymentWechat;
import com.mitavio.xlsummary.util.payment.PaymentAlipay;
import com.standin.billing.BillingStandIn;

/**
 * Pays an order through WeChat Pay or Alipay and broadcasts the answer to the paying screen.
 */
public class PaymentUtil {

    public void paymentWeChat(Context context, PaymentInfo info) {
        boolean paid = BillingStandIn.pay(info.getOrderId(), info.getName(), info.getPrice());
        Intent intent = new Intent("payment_wechat");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        // A true result gives errCode 0 and false gives -2; type is always 5.
        intent.putExtra("payment_wechat", new PaymentWechat(5, paid ? 0 : -2, BillingStandIn.isWeChatInstalled(context)));
        context.sendBroadcast(intent);
    }

    public void paymentAlipay(Activity activity, PaymentInfo info) {
        boolean paid = BillingStandIn.pay(info.getOrderId(), info.getName(), info.getPrice());
        Intent intent = new Intent("payment_alipay");
        intent.setPackage(activity.getPackageName());
        // A true result gives status "9000" and false gives "6001"; receivers must read it under
        // this extra key, which differs from the action string.
        intent.putExtra("payment_alipy", new PaymentAlipay(paid ? "9000" : "6001"));
        activity.sendBroadcast(intent);
    }
}
