/*
 * Holds the result of a cancelled continuation as an exceptional completion. If no cause is given,
 * it creates a CancellationException that names the continuation. It also carries a private int
 * flag that is updated atomically through resumedUpdater.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class ContinuationCancellation(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : CompletedExceptionally(
    cause
        ?: CancellationException("Continuation $continuation was cancelled normally"),
    handled
) {
    @Volatile
    private var _resumed = 0

    companion object {
        @JvmField
        val resumedUpdater: AtomicIntegerFieldUpdater<ContinuationCancellation> =
            AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation::class.java, "_resumed")
    }
}
