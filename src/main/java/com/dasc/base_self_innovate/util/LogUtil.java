/*
 * Logs debug and error messages under one fixed tag, so all output filters together.
 */
package com.dasc.base_self_innovate.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "britenor";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
