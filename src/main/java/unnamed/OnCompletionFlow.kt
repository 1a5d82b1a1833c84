package unnamed

import kotlin.coroutines.coroutineContext

internal class OnCompletionFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (cause: Throwable) {
            // Upstream failed: run the action with the cause, then rethrow it
            AppHolder.invokeSafely(ThrowingCollector(cause), action, cause)
            throw cause
        }

        // Upstream completed normally: run the action with a null cause
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            // Runs even when the action throws, so the safe collector is always released after a
            // normal upstream completion.
            safeCollector.releaseIntercepted()
        }
    }
}
