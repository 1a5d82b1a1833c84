package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * Link from a child to its parent that can also be disposed.
 */
internal interface ChildHandle : DisposableHandle {
    /**
     * Hands the child's cancellation [cause] on to the parent and returns the parent's result.
     */
    fun childCancelled(cause: Throwable): Boolean
    val parent: Job?
}
