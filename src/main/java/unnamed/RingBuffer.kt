/*
 * Bare circular-buffer state: start index, element count and a 16-slot backing array.
 */
package unnamed

class RingBuffer<T> {
    @JvmField
    var head = 0
    @JvmField
    var size = 0

    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)
}
