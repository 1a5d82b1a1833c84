package unnamed

import android.app.Activity
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.taskchain.TaskType
import java.util.LinkedList
import java.util.Queue

/** The screen that runs the steps the chain hands it and hears when the chain is done. */
interface TaskRunner {
    fun runTask(type: TaskType)

    fun onTaskChainFinished()
}

/**
 * Runs the queued start-up steps in order. An interstitial is shown through the bridge and the chain
 * goes on; CUSTOM_1 and PRIVACY are handed to the host, and the chain waits until the host calls
 * run(activity, type) for that step. When the queue is empty the host hears onTaskChainFinished.
 */
object TaskChainManager {
    val queue: Queue<TaskType> = LinkedList()
    lateinit var host: TaskRunner
    lateinit var bridge: SQAdBridge

    /** The step handed to the host and not yet finished, or null. */
    private var waitingFor: TaskType? = null

    fun start(activity: Activity) {
        waitingFor = null
        next(activity)
    }

    /** The host finished step type: the chain goes on with the next one. */
    fun run(activity: Activity, type: TaskType) {
        // A call for any step but the one handed out is ignored, so a late or repeated call cannot
        // run the queue twice.
        if (waitingFor != type) return
        waitingFor = null
        next(activity)
    }

    private fun next(activity: Activity) {
        while (true) {
            // Interstitials do not stop the loop; it returns only when the queue is empty or a
            // host step is handed out.
            when (val type = queue.poll()) {
                null -> return host.onTaskChainFinished()
                TaskType.CUSTOM_1, TaskType.PRIVACY -> {
                    waitingFor = type
                    return host.runTask(type)
                }
                else -> bridge.startInterstitial(activity)
            }
        }
    }
}
