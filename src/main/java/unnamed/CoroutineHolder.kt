package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context a screen runs its coroutines in.
 */
class CoroutineHolder(val context: CoroutineContext)

/**
 * create returns a fresh context on each call; cancel takes a scope, not a holder.
 */
object CoroutineHolders {
    /** A supervisor job on the main thread, so one failed child does not cancel the others. */
    fun create() = CoroutineHolder(MainScope().coroutineContext)

    /** Cancels every coroutine the owner started in its scope. */
    fun cancel(owner: CoroutineScope) = owner.cancel()
}
