/*
 * Deletes the main fragment's current remote from both the fragment's list and the shared cache,
 * saves the cache, then selects a neighbouring remote or clears the view when none are left.
 */
package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MainFragment

class DeleteRemoteControlAction(private val mainFragment: MainFragment) :
    () -> Unit {
    override fun invoke() {
        val currentIndex = mainFragment.remoteControls.indexOf(mainFragment.currentRemote)
        mainFragment.remoteControls.remove(mainFragment.currentRemote)
        SceneCache.remoteControls.remove(mainFragment.currentRemote!!)

        //保存至缓存
        SceneCache.saveRemoteList()

        //切换至下一个遥控
        val lastPos = mainFragment.remoteAdapter.selectedPosition
        // The next selection depends on where the selection sat relative to the removed index. For
        // example, removing index 2 with 4 selected gives 2, removing it with 1 selected gives 1,
        // and removing the selected remote gives 0.
        val nextPos = if (lastPos > currentIndex) {
            currentIndex
        } else if (lastPos < currentIndex) {
            currentIndex - 1
        } else {
            0
        }

        if (mainFragment.remoteControls.size < 1) {
            mainFragment.currentRemote = null
            mainFragment.remoteAdapter.selectedPosition = -1
            mainFragment.showRemote(null)
            mainFragment.binding.imageRemoteAdd.visibility = View.GONE
            mainFragment.binding.drawerLayout.closeDrawers()
            return
        }

        mainFragment.remoteAdapter.selectedPosition = nextPos
        mainFragment.showRemote(mainFragment.remoteControls[nextPos])
    }
}
