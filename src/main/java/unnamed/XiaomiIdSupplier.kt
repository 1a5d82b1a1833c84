/*
 * Fetches an ID string by reflection through objects cached in XiaomiIdentifier. The file also
 * defines two helpers that build debug labels from identity hash codes.
 */
package unnamed

import android.content.Context

import java.lang.reflect.Method

class XiaomiIdSupplier : VendorIdSupplier {

    override fun fetchOaid(context: Context): String? {
        // Without both the class and the provider instance there is nothing to call on, so null is
        // returned.
        if (XiaomiIdentifier.idProviderClass == null || XiaomiIdentifier.idProvider == null) {
            return null
        }

        var oaid: String? = null
        val identify: Any? = XiaomiIdentifier.idProvider
        val getUDID: Method? = XiaomiIdentifier.idMethod

        if (getUDID != null && identify != null) {
            try {
                // Any exception from the reflective call or from the String cast is swallowed, and
                // oaid stays null.
                oaid = getUDID.invoke(identify, context) as String?
            } catch (ignore: Exception) {
            }

        }
        return oaid
    }
}

/**
 * Uses the identity hash, not hashCode, so a value of 255 gives "ff" regardless of equals.
 */
fun hexIdentity(obj: Any?): String = Integer.toHexString(System.identityHashCode(obj))

/**
 * A DispatchedContinuation uses its own toString. Others get toString plus "@" and the hex
 * identity, or the class name with it if toString throws.
 */
fun Continuation<*>.describeObject(): String = when (this) {
    is DispatchedContinuation -> toString()
    else -> runCatching { "$this@${hexIdentity(this)}" }
        .getOrElse { "${javaClass.name}@${hexIdentity(this)}" }
}
