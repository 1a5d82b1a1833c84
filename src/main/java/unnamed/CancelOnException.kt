/*
 * Handler that cancels the given cancellable for any throwable, including null.
 */
package unnamed

class CancelOnException(private val cancellable: Cancellable) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        cancellable.cancel()
    }
}
