/*
 * Callback for the scene-name input. It creates a SceneBean with the id after SceneCache.maxId(),
 * the typed name and the typeId of the SceneType at position. It then adds the scene to the cache,
 * saves the list and closes AddSceneActivity.
 */
package com.jallenia.screen.ui.activity

import com.didichuxing.doraemonkit.util.b
import unnamed.SceneCache
import com.jallenia.screen.bean.SceneBean

class SceneCreateCallback(
    private val activity: AddSceneActivity,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(sceneName: String) {
        b.c("场景名称=" + sceneName + "--" + (SceneCache.maxId()!! + 1))
        // For example, a maxId of 4 gives the new scene id 5. If maxId returns null, !! throws.
        val sceneBean = SceneBean(
            SceneCache.maxId()!! + 1,
            sceneName,
            activity.adapter.data[position].typeId
        )
        SceneCache.scenes.add(sceneBean)
        SceneCache.saveSceneList()
        activity.finish()
    }
}
