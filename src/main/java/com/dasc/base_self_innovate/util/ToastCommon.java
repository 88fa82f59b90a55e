/*
 * Shows a short toast from any Context, same as BaseActivity.showCustomToast but static.
 */
package com.dasc.base_self_innovate.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The one short-toast helper of the screens from other versions.
 */
public class ToastCommon {
    public static void showMyToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
