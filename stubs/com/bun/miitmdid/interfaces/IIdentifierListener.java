/* Stand-in for the MSA device-id SDK's id callback (see MdidSdkHelper). */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
