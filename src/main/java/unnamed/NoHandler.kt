/*
 * Adapts a lambda into a HandlerBase; invoking it passes the throwable through handleCause to that
 * lambda.
 */
package unnamed

class NoHandler(private val handler: (Throwable) -> Unit) : HandlerBase() {
    override fun invoke(throwable: Throwable) {
        handleCause(throwable)
    }

    override fun handleCause(throwable: Throwable) {
        handler(throwable)
    }
}
