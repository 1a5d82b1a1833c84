/*
 * Lazy sequence that maps each element of source through transformer only as it is iterated; every
 * iterator() call starts a fresh source iterator.
 */
package unnamed

internal class TransformingSequence<T, R>
constructor(
    @JvmField val source: Sequence<T>,
    @JvmField val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = source.iterator()
        override fun hasNext(): Boolean = iterator.hasNext()
        override fun next(): R = transformer(iterator.next())
    }
}
