/*
 * Links a child job to its parent. When invoked, it tells the stored child job that the parent
 * returned by parentJob() was cancelled. childCancelled forwards a child's cause to that parent's
 * onChildCancelled and returns its answer.
 */
package unnamed

import kotlinx.coroutines.Job

internal class ChildCancelHandler(
    job: Event
) : HandlerNode(), ChildHandle {
    @JvmField
    val job: ChildJob = job

    override fun invoke(cause: Throwable?): Unit {
        handleCancel(cause)
        return Unit
    }

    override fun childCancelled(cause: Throwable): Boolean = parentJob().onChildCancelled(cause)

    override val parent: Job? get() = parentJob()

    override fun handleCancel(cause: Throwable?)
    {
        job.parentCancelled(parentJob())
    }
}
