package unnamed

import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean

/** The IR holder (LampCommands) under the name the standalone remote calls. */
object RemoteManager {
    /** Brand and protocol of the remote whose keys are sent next, e.g. brand 12 and protocol 3 give "12_3". */
    fun setCurrentBrand(brandId: String, protocolId: Int?) {
        LampCommands.model = brandId
        // A null protocolId gives "12_null", as the string template renders it.
        LampCommands.modelCode = "${brandId}_$protocolId"
    }
}

/** The room holder (SceneCache) under the names the list-style home, the room grid and the room remote list call. */
object SceneManager {
    /** The rooms, each with the remotes it holds. */
    fun getScenes(): List<SceneBean> {
        SceneCache.scenes.forEach { scene ->
            scene.listRemoteControl = SceneCache.remoteControls.filterTo(ArrayList()) { it.sceneId == scene.id }
        }
        // The returned list is a shallow copy: the SceneBean objects are shared with SceneCache.
        return ArrayList(SceneCache.scenes)
    }

    fun getDefaultScene() = SceneCache.loadFirstScene()

    fun getRemoteControls(sceneId: Int) = SceneCache.findRemotesBySceneId(sceneId)

    fun getSceneName(sceneId: Int) = SceneCache.scenes.firstOrNull { it.id == sceneId }?.name

    /** Hands onLoaded the room with this id, its remotes filled in; the first room when it is gone. */
    fun loadScene(sceneId: Int, onLoaded: (SceneBean) -> Unit) =
        onLoaded(getScenes().firstOrNull { it.id == sceneId } ?: getDefaultScene())

    /** Deletes a remote and saves REMOTE_LIST. */
    fun removeRemote(remote: RemoteControlBean) {
        // Removes the first element equal to remote; if none is equal, the list is unchanged but
        // still saved.
        SceneCache.remoteControls.remove(remote)
        SceneCache.saveRemoteList()
    }
}
