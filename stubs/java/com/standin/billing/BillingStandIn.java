/*
 * Stand-in for the WeChat Pay and Alipay SDKs: no money moves. pay() answers "not paid" (the user
 * cancelled) unless a test sets paid.
 */
package com.standin.billing;

import android.content.Context;
import android.content.pm.PackageManager;

public class BillingStandIn {
    public static boolean paid;

    public static boolean pay(String orderId, String name, String price) {
        return paid;
    }

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
