/*
 * Writes debug-level messages to Logcat under one fixed tag.
 */
package com.mitavio.xlsummary.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "xlsummary";

    public static void y(String msg) {
        Log.d(TAG, msg);
    }
}
