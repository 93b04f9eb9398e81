/*
 * Toasts without a Context by borrowing the last activity registered in ActivityCollector.
 */
package com.example.core.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * A short toast from the current screen.
 */
public class ToastUtils {
    public static void show(String msg) {
        Activity activity = ActivityCollector.getInstance().currentActivity();
        // With no activity registered, the message is dropped.
        if (activity != null) {
            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
