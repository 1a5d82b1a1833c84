/*
 * Both companion fields are shared by every instance, so a test sets hasEmitter and clears
 * transmitted before it sends.
 */
package unnamed

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric has no ConsumerIrManager shadow: this one answers hasIrEmitter() and records what
 * transmit(frequency, pattern) sends.
 */
@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {
    companion object {
        var hasEmitter = true
        val transmitted = ArrayList<Pair<Int, IntArray>>()
    }

    @Implementation
    protected fun __constructor__(context: Context) {
    }

    @Implementation
    protected fun hasIrEmitter(): Boolean = hasEmitter

    @Implementation
    protected fun transmit(carrierFrequency: Int, pattern: IntArray) {
        // The pattern is copied so that a caller reusing its array cannot change what was
        // recorded.
        transmitted += carrierFrequency to pattern.copyOf()
    }
}
