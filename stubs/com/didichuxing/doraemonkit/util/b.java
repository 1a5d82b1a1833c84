/*
 * Stand-in for the DoKit util library's debug logger (io.github.didi.dokit:dokitx-util, not served),
 * under the minified name the app calls: b.c(message) writes a debug log line.
 */
package com.didichuxing.doraemonkit.util;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void c(String message) {
        Log.d("DoKit", message);
    }
}
