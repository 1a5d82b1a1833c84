/*
 * Thread-safe lazy holder: the first read of value runs the initializer under a lock and caches
 * the result, and later reads return the cache without locking. CapacityUtils.defaultInstance
 * marks the unset state.
 */
package unnamed

import java.io.Serializable

class SafeLazy<out T>(initializer: () -> T) : ValueProvider<T>, Serializable {
    @JvmField
    var initializer: (() -> @UnsafeVariance T)? = initializer

    @Volatile
    @JvmField
    var _value: Any? = CapacityUtils.defaultInstance
    override val value : T
        get() : T {
            val _v1 = _value
            // Fast path: the volatile read lets an already set value skip the lock.
            if (_v1 !== CapacityUtils.defaultInstance) {
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                // Re-checks under the lock, since another thread may have stored the value after
                // the first check. If the initializer throws, nothing is stored and the next read
                // retries.
                if (_v2 !== CapacityUtils.defaultInstance) {
                    _v2 as T
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer frees whatever it captured; it is not called again
                    // once a value is stored.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (_value !== CapacityUtils.defaultInstance) value.toString() else "Lazy value not initialized yet."

    @JvmField
    val lock: Any = this

    /**
     * Serializes as an InitializedValue, so reading value here runs the initializer first if
     * needed.
     */
    private fun writeReplace(): Any = InitializedValue(value)
}
