package unnamed

/** A one-argument action, such as a click handler or a dialog's confirm callback. */
fun interface ClickAction<P, R> {
    operator fun invoke(p: P): R
}

/** A no-argument action, such as a dialog's confirm callback. */
fun interface Callback<R> {
    operator fun invoke(): R
}
