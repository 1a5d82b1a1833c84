package unnamed

import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class ExecutorHolder<T>(builder: BaseBinderAdapter.a) {

    companion object {
        /**
         * Companion fields are shared by every instance, unlike taskExecutor.
         */
        @JvmField
        val lock = Any()
        @JvmField
        var threadPool: ExecutorService?=null
    }

    @JvmField
    var taskExecutor: Executor? = null
}
