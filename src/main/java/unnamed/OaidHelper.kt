package unnamed

import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * The device id (OAID) from the MSA device-id SDK: the SDK is given the certificate from the assets
 * (certFileName) and reports the id to onSupport; "" while none is known.
 */
object OaidHelper : IIdentifierListener {
    var certFileName = ""
    private var oaid: String? = null

    fun getDeviceId(): String {
        // Once onSupport has set oaid, even to "", the SDK is not initialized again.
        if (oaid == null) {
            val context = AppGlobals.application
            val cert = try {
                context.assets.open(certFileName).bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                ""
            }
            MdidSdkHelper.InitCert(context, cert)
            MdidSdkHelper.InitSdk(context, false, this)
        }
        // The id arrives through onSupport, so the first call may return "" even on a device that
        // supports one.
        return oaid ?: ""
    }

    override fun onSupport(supplier: IdSupplier?) {
        oaid = if (supplier != null && supplier.isSupported) supplier.oaid ?: "" else ""
    }
}
