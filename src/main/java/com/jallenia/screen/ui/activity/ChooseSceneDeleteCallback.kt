/*
 * Deletes the scene at one list index from the screen and the cache, saves, refreshes the list and
 * broadcasts the deleted id.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.bean.DeleteSceneBean
import org.greenrobot.eventbus.EventBus
import unnamed.SceneCache
import unnamed.ToastUtil

class ChooseSceneDeleteCallback(val sceneIndex: Int, val activity: ChooseSceneActivity) : () -> Unit {
    override fun invoke() {
        // The id is read before removal, because afterwards the same index names another scene.
        val currentSceneId = activity.adapter.data[sceneIndex].id
        activity.scenes.removeAt(sceneIndex)
        SceneCache.scenes.removeAt(sceneIndex)
        SceneCache.saveSceneList()
        activity.adapter.notifyDataSetChanged()
        ToastUtil.show("删除成功")
        EventBus.getDefault().post(currentSceneId?.let { DeleteSceneBean(it) })
    }
}
