/*
 * Cancellation handler that runs its callback at most once. invoke delegates to handleCancel,
 * which atomically switches _invoked from 0 to 1 through a shared field updater before calling the
 * handler. Later calls from any thread find 1 and do nothing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class OnCancelHandler(
    @JvmField
    val handler: (Throwable?) -> Unit
) : HandlerNode() {
    @Volatile
    private var _invoked: Int = 0

    override fun invoke(cause: Throwable?): Unit {
        handleCancel(cause)
        return Unit
    }

    override fun handleCancel(cause: Throwable?) {
        // Call the handler only once
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        /**
         * The updater finds _invoked by its name, so that field must stay a volatile Int with
         * exactly this name.
         */
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<OnCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater(OnCancelHandler::class.java, "_invoked")
    }
}
