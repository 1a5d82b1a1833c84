/*
 * Describes a scene by id, name and type, and holds the remote controls placed in it. Id stays
 * null unless the three-argument constructor is used.
 */
package com.jallenia.screen.bean

class SceneBean {
    var id: Int? = null;
    var name: String? = null
    var typeId: Int? = null

    /**
     * 场景包含一个遥控器列表
     */
    var listRemoteControl: ArrayList<RemoteControlBean>? = null

    constructor()

    constructor(name: String, typeId: Int) {
        this.name = name
        this.typeId = typeId
    }

    constructor(id: Int, name: String, typeId: Int) {
        this.id = id
        this.name = name
        this.typeId = typeId
    }
}
