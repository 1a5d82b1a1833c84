/*
 * Wraps one SceneBean as the payload of a scene deletion event.
 */
package com.jallenia.screen.event

import com.jallenia.screen.bean.SceneBean

class DeleteSceneEvent(
    val bean: SceneBean
)
