package com.jallenia.screen.ui.fragment

import com.jallenia.screen.bean.DeleteSceneBean
import com.jallenia.screen.ui.adapter.RoomSceneAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.SceneCache
import unnamed.SceneManager
import unnamed.ToastUtil

/** Renames the room at the one-based grid index (the add tile is 0) and saves SCENE_LIST. */
class SceneRenameCallback(val index: Int, val adapter: RoomSceneAdapter) : (String) -> Unit {
    override fun invoke(name: String) {
        // The index is one-based because the add tile is 0; index 0 would fall outside data.
        adapter.data[index - 1].name = name
        SceneCache.saveSceneList()
        adapter.notifyDataSetChanged()
    }
}

/** Deletes the room at the one-based grid index, saves SCENE_LIST and tells home, which then leaves it. */
class SceneDeleteCallback(val index: Int, val adapter: RoomSceneAdapter, val fragment: RoomSceneFragment) : () -> Unit {
    override fun invoke() {
        // Read before the removal, so its id is still at hand for the event.
        val scene = adapter.data[index - 1]
        SceneCache.scenes.remove(scene)
        SceneCache.saveSceneList()
        // The list is rebuilt from SceneManager rather than by dropping one item.
        adapter.setList(SceneManager.getScenes())
        ToastUtil.show("删除成功")
        // A scene without an id is removed and saved, but home is not told.
        scene.id?.let { EventBus.getDefault().post(DeleteSceneBean(it)) }
    }
}
