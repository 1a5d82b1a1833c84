/*
 * Continuation base that carries a coroutine context and caches the wrapper that the context's
 * interceptor builds for it. intercepted() creates that wrapper on first use; releaseIntercepted()
 * hands it back to the interceptor.
 */
package unnamed

/**
 * Continuation with its own context that caches the continuation its interceptor wraps it in.
 */
internal abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * Takes the context from completion; if completion is null the context is null, and reading
     * context then throws because of the !! in its getter.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = _context!!

    /**
     * With no interceptor in the context, the continuation itself is cached and returned.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper distinct from this continuation is released, so an uninterceptted
        // continuation never reaches the interceptor.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CoroutineScheduler.NonBlockingContext
    }
}
