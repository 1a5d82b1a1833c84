/*
 * Describes one remote control by name and type, plus the scene, brand and protocol ids tied to
 * it. It implements Serializable, and every field is nullable, so the no-argument constructor
 * leaves all of them null.
 */
package com.jallenia.screen.bean

class RemoteControlBean : java.io.Serializable {
    var id: Int? = null
    var name: String? = null //名字
    var typeId: Int? = null
    var sceneId: Int? = null
    var brandId: Int? = null
    var protocolId: Int? = null

    /**
     * Leaves id null; scene, brand and protocol fall back to -1 when not given.
     */
    constructor(
        name: String,
        typeId: Int,
        sceneId: Int = -1,
        brandId: Int = -1,
        protocolId: Int = -1
    ) {
        this.name = name
        this.typeId = typeId
        this.sceneId = sceneId
        this.brandId = brandId
        this.protocolId = protocolId
    }

    /**
     * Same as the constructor above, but also sets id.
     */
    constructor(
        id: Int,
        name: String,
        typeId: Int,
        sceneId: Int = -1,
        brandId: Int = -1,
        protocolId: Int = -1
    ) {
        this.id = id
        this.name = name
        this.typeId = typeId
        this.sceneId = sceneId
        this.brandId = brandId
        this.protocolId = protocolId
    }

    constructor()
}
