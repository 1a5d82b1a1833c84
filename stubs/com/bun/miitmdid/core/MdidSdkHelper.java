/*
 * Stand-in for the MSA device-id SDK (not served; a device service): this host has no device-id
 * service, so InitSdk reports an id supplier that does not support the device and has no OAID.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    /** InitSdk's result when the device has no id service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static String cert = "";

    private MdidSdkHelper() {
    }

    /**
     * Any non-empty text passes here, while the real SDK checks the certificate.
     */
    public static boolean InitCert(Context context, String certPem) {
        cert = certPem == null ? "" : certPem;
        return !cert.isEmpty();
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(new IdSupplier() {
                @Override
                public boolean isSupported() {
                    return false;
                }

                @Override
                public String getOAID() {
                    return "";
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
