/*
 * Carries a chosen SceneBean; AddRemoteControlActivity closes itself when it receives one.
 */
package com.jallenia.screen.event

import com.jallenia.screen.bean.SceneBean

class ChooseSceneEvent(
    val bean: SceneBean
)
