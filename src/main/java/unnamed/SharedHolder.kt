/*
 * Lazily creates one SharedHolder, built on the first read of instance.value.
 */
package unnamed

class SharedHolder {

    companion object {
        @JvmField
        val instance: Lazy<SharedHolder> = lazy { SharedHolder() }
    }
}
