/*
 * Base for channel flows that turn an upstream flow of S into values of T through flowCollect.
 * When no buffering channel is required and the dispatcher stays the same, collect runs
 * flowCollect directly in the caller's coroutine. Otherwise it falls back to ChannelFlow's
 * channel-based collection, which feeds flowCollect through collectTo with a channel-backed
 * collector.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class FlowTransform<S, T>(
    @JvmField val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /** Collects upstream's values of S and emits the T each becomes into collector. */
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only upstream dispatch is needed (-3 marks an optional channel)
        if (capacity == -3) {
            val collectContext = coroutineContext
            val newContext = collectContext + context
            // Nothing in the context changes, so the transform runs inline with the caller's
            // collector.
            if (newContext == collectContext)
                return flowCollect(collector)
            // Only non-dispatcher elements differ, so the context switches without a dispatch. The
            // collector is wrapped with the caller's context unless it is already a channel or
            // no-op collector.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val emitContext = coroutineContext
                val originalContextCollector: FlowCollector<T> =
                    if (collector is ChannelCollector<*> || collector is NopCollector) collector
                    else UndispatchedContextCollector(collector, emitContext)
                return withContextUndispatched(
                    newContext,
                    originalContextCollector,
                    threadContextElements(newContext)
                ) {
                    flowCollect(it)
                }
            }
        }
        // Any other capacity, or a different dispatcher, goes through ChannelFlow's channel.
        return super.collect(collector)
    }

    final override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(ChannelCollector(scope))

    final override fun toString(): String = "$upstream -> ${super.toString()}"
}
