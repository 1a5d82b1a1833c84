/*
 * Holds a constant flag of zero; its initializer looks up two class names and uses a fixed string
 * for each lookup that throws.
 */
package unnamed

object CoroutineNames {
    const val flag = 0

    init {
        val baseContinuationImplClass = runCatching { BaseContinuationImpl::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val stackTraceRecoveryClass = runCatching { CoroutineNames::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
