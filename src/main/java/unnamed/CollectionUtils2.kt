/*
 * count returns a Collection's size; for any other Iterable it returns the fixed value 10 without
 * iterating.
 */
package unnamed

internal open class CollectionUtils2 : CapacityUtils() {
    companion object {
        @JvmStatic
        fun count(iterable: Iterable<*>): Int = when (iterable) {
            is Collection<*> -> iterable.size
            else -> 10
        }
    }
}
