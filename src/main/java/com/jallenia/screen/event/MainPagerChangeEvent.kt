/*
 * Wraps a RemoteControlBean, which may be null, as the payload of a main pager change.
 */
package com.jallenia.screen.event

import com.jallenia.screen.bean.RemoteControlBean

class MainPagerChangeEvent(
    val remoteControlBean: RemoteControlBean?
)
