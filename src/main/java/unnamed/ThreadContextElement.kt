package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Element that sets per-thread state and later restores it.
 */
internal interface ThreadContextElement<S> : CoroutineContext.Element {
    /**
     * Updates the current thread's state for [context] and returns the previous state.
     */
    fun updateThreadContext(context: CoroutineContext): S

    /**
     * Restores a state returned earlier by [updateThreadContext].
     */
    fun restore (oldState:Any?)
}
