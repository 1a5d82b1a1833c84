/*
 * Keeps the app's scenes and remotes in two shared in-memory lists, linked by sceneId. Each list
 * is written to MMKV as Gson JSON under its own key. Lookups scan the live list on every call, but
 * the store only matches memory after a save call.
 */
package unnamed

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.google.gson.Gson

object SceneCache {

    @JvmField
    val scenes: ArrayList<SceneBean> = ArrayList()

    @JvmField
    val remoteControls = ArrayList<RemoteControlBean>()


    /**
     * Fills each scene's listRemoteControl with the remotes carrying its id, then returns the
     * first scene. The copy holds the same scene objects, so the shared scenes change too, and an
     * empty scene list throws.
     */
    fun loadFirstScene(): SceneBean {
        val sceneList = ArrayList<SceneBean>()
        sceneList.addAll(scenes)

        sceneList.forEach {
            val remotes = ArrayList<RemoteControlBean>()
            remoteControls.forEach {remote ->
                if (remote.sceneId == it.id) {
                    remotes.add(remote)
                }
            }
            it.listRemoteControl = remotes
        }

        return sceneList[0]
    }


    /**
     * Logs the last scene's name and returns its id, or returns 0 rather than null when there are
     * no scenes.
     */
    fun getLastSceneId():Int? {
        return if (scenes.size > 0) {

            com.didichuxing.doraemonkit.util.b.c(
                "最后一个场景名=${scenes[scenes.size - 1].name}"
            )
            scenes[scenes.size - 1].id
        } else {
            0
        }
    }

    fun findRemotesBySceneId(id: Int): java.util.ArrayList<RemoteControlBean> {
        val list = ArrayList<RemoteControlBean>()
        remoteControls.forEach {
            if (it.sceneId == id) {
                list.add(it)
            }
        }
        return list
    }


    /**
     * True only when a single remote matches both the name and the sceneId; a name match in
     * another scene does not count.
     */
    fun containsRemote(sceneId: Int, name: String): Boolean {
        remoteControls.forEach { remote ->
            if (name == remote.name) {
                if (remote.sceneId == sceneId) {
                    return true
                }
            }
        }
        return false
    }


    @JvmStatic
    fun saveRemoteList() {
        val json = Gson().toJson(remoteControls)
        MMKVUtil.save("REMOTE_LIST", json)
    }

    fun saveSceneList() {
        val json = Gson().toJson(scenes)
        MMKVUtil.save("SCENE_LIST", json)
    }

    /**
     * The highest id a room has, or a room that is gone still has remotes under, so that one more
     * is an id no room has and a new room never takes over a deleted room's remotes.
     */
    fun maxId(): Int? = (scenes.map { it.id } + remoteControls.map { it.sceneId }).filterNotNull().maxOrNull() ?: getLastSceneId()

}
