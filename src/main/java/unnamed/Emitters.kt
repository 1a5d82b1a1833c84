package unnamed

// State of the suspending invokeSafely call; the sign bit of label marks a resumed call.
@DebugMetadata(
    c = "kotlinx.coroutines.flow.FlowKt__EmittersKt",
    f = "Emitters.kt",
    l = [216],
    m = "invokeSafely\$FlowKt__EmittersKt"
)
/**
 * invokeSuspend calls invokeSafely again, passing this object as the call's saved state.
 */
internal class InvokeSafelyContinuation<T>(completion: Continuation<in InvokeSafelyContinuation<*>>?) :
    ContinuationImpl(completion as Continuation<Any?>?) {
    @JvmField
    var throwable: Throwable? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR sets only the sign bit and leaves the lower bits of label as they were.
        label = label or Int.MIN_VALUE
        return AppHolder.invokeSafely(null, null, null, this)
    }
}
