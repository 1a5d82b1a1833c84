/*
 * Checks that TaskChainManager hands queued steps to its host in queue order. It waits until run
 * reports the awaited step done before going on, and calls onTaskChainFinished once the queue is
 * used up.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.taskchain.TaskType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TaskChainManagerTest {

    @Test
    fun hostStepsRunInOrderAndTheChainWaitsForEach() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        TaskChainManager.queue.clear()
        TaskChainManager.host = object : TaskRunner {
            override fun runTask(type: TaskType) { calls += type.name }
            override fun onTaskChainFinished() { calls += "finished" }
        }
        TaskChainManager.bridge = SQAdBridge(activity)
        listOf(TaskType.INTERSTITIAL_1, TaskType.CUSTOM_1, TaskType.INTERSTITIAL_2, TaskType.PRIVACY)
            .forEach { TaskChainManager.queue.offer(it) }

        TaskChainManager.start(activity)
        // Neither interstitial step reached the host: start went past INTERSTITIAL_1 to CUSTOM_1,
        // and finishing CUSTOM_1 passes over INTERSTITIAL_2 to PRIVACY.
        assertEquals(listOf("CUSTOM_1"), calls)
        TaskChainManager.run(activity, TaskType.PRIVACY) // not the step being waited for
        assertEquals(listOf("CUSTOM_1"), calls)
        TaskChainManager.run(activity, TaskType.CUSTOM_1)
        assertEquals(listOf("CUSTOM_1", "PRIVACY"), calls)
        TaskChainManager.run(activity, TaskType.PRIVACY)
        // Finishing the last queued step ends the chain.
        assertEquals(listOf("CUSTOM_1", "PRIVACY", "finished"), calls)
    }
}
