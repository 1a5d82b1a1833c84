/*
 * Stand-in for the DoKit util library's ToastUtils (dokitx-util, not served): shows a short toast
 * with the application context.
 */
package com.didichuxing.doraemonkit.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(g.a(), text, Toast.LENGTH_SHORT).show();
    }
}
