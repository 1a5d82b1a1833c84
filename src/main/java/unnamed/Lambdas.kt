package unnamed

// Kotlin's base class of compiled lambdas, under the names the match helpers extend it by.
typealias Lambda<R> = kotlin.jvm.internal.Lambda<R>
typealias BaseLambda = kotlin.jvm.internal.Lambda<Any?>
