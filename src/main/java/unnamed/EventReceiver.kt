/*
 * A coroutine Job that can also be given Event objects through accept.
 */
package unnamed

import kotlinx.coroutines.Job

interface EventReceiver : Job {
    fun accept(event: Event?)
}
