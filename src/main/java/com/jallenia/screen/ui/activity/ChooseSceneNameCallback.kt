/*
 * Renames the scene at one index in the cache, saves the list, refreshes the adapter and posts
 * that scene as the chosen one.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.event.ChooseSceneEvent
import org.greenrobot.eventbus.EventBus
import unnamed.SceneCache

class ChooseSceneNameCallback(val sceneIndex: Int, val activity: ChooseSceneActivity) : (String) -> Unit {
    override fun invoke(textContent: String) {
        SceneCache.scenes[sceneIndex].name = textContent
        SceneCache.saveSceneList()
        activity.adapter.notifyDataSetChanged()
        EventBus.getDefault().post(ChooseSceneEvent(activity.adapter.data[sceneIndex]))
    }
}
