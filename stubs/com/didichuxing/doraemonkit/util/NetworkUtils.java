/*
 * Stand-in for the DoKit util library's NetworkUtils (dokitx-util, not served): asks the
 * ConnectivityManager for the active network.
 */
package com.didichuxing.doraemonkit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo(g.a());
        return info != null && info.isConnected();
    }
}
