/*
 * Carries the chosen remote control type, which AddRemoteControlActivity receives to open brand
 * selection.
 */
package com.jallenia.screen.event

import com.jallenia.screen.bean.RemoteControlType

class AddRemoteControlChooseTypeEvent(
    val type: RemoteControlType
)
