/*
 * Checks SceneCache's scene and remote lists. Saving writes each list as JSON under SCENE_LIST or
 * REMOTE_LIST, which is read back here with Gson, and lookups tie remotes to scenes by scene id.
 * setUp empties both lists because they belong to SceneCache, not to a test instance.
 */
package unnamed

import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SceneCacheTest {

    @Before
    fun setUp() {
        SceneCache.scenes.clear()
        SceneCache.remoteControls.clear()
    }

    @Test
    fun savedScenesAndRemotesComeBackFromStorage() {
        SceneCache.scenes.add(SceneBean(0, "客厅", 1))
        SceneCache.scenes.add(SceneBean(7, "书房", 3))
        // The arguments are id, name, type, scene, brand and protocol, in the order the assertions
        // below read them back.
        SceneCache.remoteControls.add(RemoteControlBean(4, "空调", 0, 7, 97, 2))
        SceneCache.saveSceneList()
        SceneCache.saveRemoteList()

        val scenes = Gson().fromJson(MMKVUtil.get("SCENE_LIST") as String, Array<SceneBean>::class.java)
        val remotes = Gson().fromJson(MMKVUtil.get("REMOTE_LIST") as String, Array<RemoteControlBean>::class.java)

        assertEquals(listOf(0 to "客厅", 7 to "书房"), scenes.map { it.id to it.name })
        assertEquals(listOf(3), scenes.drop(1).map { it.typeId })
        val remote = remotes.single()
        assertEquals(listOf(4, 0, 7, 97, 2), listOf(remote.id, remote.typeId, remote.sceneId, remote.brandId, remote.protocolId))
        assertEquals("空调", remote.name)
    }

    @Test
    fun scenesListOnlyTheirOwnRemotes() {
        SceneCache.scenes.add(SceneBean(0, "客厅", 1))
        // With four arguments the last is the scene id, so only the first remote is in scene 0.
        SceneCache.remoteControls.add(RemoteControlBean(1, "电视", 1, 0))
        SceneCache.remoteControls.add(RemoteControlBean(2, "风扇", 2, 5))

        assertEquals(listOf("电视"), SceneCache.loadFirstScene().listRemoteControl!!.map { it.name })
        assertEquals(true, SceneCache.containsRemote(0, "电视"))
        // The name is matched only within the given scene.
        assertEquals(false, SceneCache.containsRemote(5, "电视"))
    }
}
