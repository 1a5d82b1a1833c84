/*
 * Holds one task executor per instance, plus a lock and an optional thread pool that every
 * instance shares through the companion.
 */
package unnamed

import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class ExecutorHolder<T>(builder: BrvahAsyncDifferConfig.Builder<T>) {

    companion object {
        @JvmField
        val lock = Any()
        @JvmField
        var threadPool: ExecutorService?=null
    }

    @JvmField
    var taskExecutor: Executor? = null
}
