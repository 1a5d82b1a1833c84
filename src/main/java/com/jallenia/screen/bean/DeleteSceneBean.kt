/*
 * Holds the id of the scene to delete; the constructor fills it.
 */
package com.jallenia.screen.bean

/**
 * 删除场景的参数
 */
class DeleteSceneBean(id: Int) {
    var id: Int? = null

    init {
        this.id = id
    }
}
