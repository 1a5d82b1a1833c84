/*
 * Shows the remotes of one scene in a vertical drawer list and all scenes in a horizontal strip.
 * The scene id comes from the SCENEID extra and defaults to NO_SCENE. refreshRemotes reloads the
 * title and the remote list from SceneManager for that id and runs on every onResume, so changes
 * made on other screens appear on return. DeleteSceneRemoteAction removes one remote, refreshes,
 * posts a SetSceneRemoteEvent carrying the scene's first remaining remote or null, and then
 * reloads the scene strip. Clicks on both lists go to listener objects that receive this activity.
 */
package com.jallenia.screen.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.ActivitySceneRemoteBinding
import com.jallenia.screen.event.SetSceneRemoteEvent
import com.jallenia.screen.ui.adapter.RemoteControlAdapter
import com.jallenia.screen.ui.adapter.SceneRemoteSceneAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.b
import com.yqritc.recyclerviewflexibledivider.c
import unnamed.AdapterItemChildClickListener
import unnamed.AdapterItemClickListener
import unnamed.BindingClickListener
import org.greenrobot.eventbus.EventBus
import unnamed.SceneManager
import unnamed.SceneItemClickListener
import unnamed.dp
import unnamed.setDelayedClickListener

/**
 * @desc 场景遥控器
 */
class SceneRemoteActivity : BaseActivity<ActivitySceneRemoteBinding>() {

    /**
     * Public and mutable; refreshRemotes, the add button and DeleteSceneRemoteAction all read it
     * when they run.
     */
    var sceneId = NO_SCENE

    var remoteControlAdapter: RemoteControlAdapter? = null
    var sceneAdapter: SceneRemoteSceneAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_scene_remote
    }

    override fun initDataObserver() {


    }


    override fun initView() {
        //沉浸式状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        // barView is nullable in the binding, so the status bar view is applied only when the
        // current layout has it.
        binding.barView?.let {
            immersionBar.statusBarView(it)
        }
        immersionBar.init()


        // A missing extra leaves the id at NO_SCENE (0).
        sceneId = intent.getIntExtra("SCENEID", NO_SCENE)

        binding.backIcon.setDelayedClickListener { onBackPressed() }




        binding.titleText.setOnClickListener(BindingClickListener(binding,5))
        binding.emptyView.setDelayedClickListener(HideSceneClickListener(binding))


        binding.drawerAddLayout.setDelayedClickListener {
            AddRemoteControlActivity.start(sceneId, this)
            // After the add screen starts, clicking backIcon runs the same onBackPressed handling
            // as a real back press.
            binding.backIcon.performClick()
        }

        //遥控器列表使用垂直线性布局管理器
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.drawerRecyclerView.layoutManager = linearLayoutManager
        // A divider is added only when the list has none, so running initView again does not stack
        // dividers.
        if (binding.drawerRecyclerView.itemDecorationCount <= 0) {
            val dividerBuilder = HorizontalDividerItemDecoration.a(this)
            dividerBuilder.b = b()
            dividerBuilder.c = c((15).dp)
            val dividerItemDecoration = HorizontalDividerItemDecoration(dividerBuilder)
            binding.drawerRecyclerView.addItemDecoration(dividerItemDecoration)
        }
        // Starts empty; refreshRemotes fills it from onResume.
        remoteControlAdapter = RemoteControlAdapter(arrayListOf())
        binding.drawerRecyclerView.adapter = remoteControlAdapter



        //场景列表使用水平线性布局管理器
        val sceneLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.sceneRecyclerView.layoutManager = sceneLayoutManager
        // Same guard as the drawer list, so this strip also gets at most one divider from here.
        if (binding.sceneRecyclerView.itemDecorationCount <= 0) {
            val decorationBuilder = VerticalDividerItemDecoration.a(this)
            decorationBuilder.b = b()
            decorationBuilder.c = c((15).dp)
            val itemDecoration = VerticalDividerItemDecoration(decorationBuilder)
            binding.sceneRecyclerView.addItemDecoration(itemDecoration)
        }
        sceneAdapter = SceneRemoteSceneAdapter()
        binding.sceneRecyclerView.adapter = sceneAdapter

        // In this class the scene strip is loaded only here and again in DeleteSceneRemoteAction.
        sceneAdapter?.setList(SceneManager.getScenes())


        remoteControlAdapter?.apply {
            setOnItemClickListener(AdapterItemClickListener(this@SceneRemoteActivity,4))
            // Registers the delete icon, shown in edit mode, so taps on it reach the child-click
            // listener instead of the item-click listener.
            isEditMode = true
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener(AdapterItemChildClickListener(this@SceneRemoteActivity,2))

        }

        sceneAdapter?.apply {
            // sceneAdapter was assigned a few lines up, so the !! does not throw at this point.
            setOnItemClickListener(SceneItemClickListener(
                0,
                sceneAdapter!!,
                this@SceneRemoteActivity))
        }


    }


    override fun onResume() {
        super.onResume()
        refreshRemotes()
    }

    /**
     * Called from onResume and after each delete, so the title and the list always follow the
     * current sceneId.
     */
    fun refreshRemotes() {
        binding.titleText.text = SceneManager.getSceneName(sceneId)
        val remotes = SceneManager.getRemoteControls(sceneId)


        // Only the empty branch installs layout_scene_remote_empty; isUseEmpty is set to true in
        // both cases, after the list.
        if (remotes.isEmpty()) {
            remoteControlAdapter?.setList(remotes)
            remoteControlAdapter?.setEmptyView(R.layout.layout_scene_remote_empty)
        } else {
            remoteControlAdapter?.setList(remotes)
        }
        remoteControlAdapter?.isUseEmpty = true
    }


    /**
     * Holds an adapter position. invoke reads adapter.data[position], so the position must still
     * index the current list or it throws IndexOutOfBoundsException.
     */
    class DeleteSceneRemoteAction(
        private val adapter: RemoteControlAdapter,
        private val position: Int,
        private val activity: SceneRemoteActivity
    ) : () -> Unit {
        override fun invoke() {
            SceneManager.removeRemote(adapter.data[position])
            activity.refreshRemotes()
            // The remotes are read again after the refresh. Deleting one of three posts the new
            // first remote, and deleting the only one posts null.
            val remotes = SceneManager.getRemoteControls(activity.sceneId)
            if (remotes.isEmpty()) EventBus.getDefault()
                .post(
                    SetSceneRemoteEvent(
                        null
                    )
                ) else EventBus.getDefault()
                .post(
                    SetSceneRemoteEvent(
                        remotes[0]
                    )
                )
            // The scene strip is reloaded last, so it reflects SceneManager's scenes after the
            // removal.
            activity.sceneAdapter?.setList(SceneManager.getScenes())
        }
    }

    /**
     * Attached to emptyView: a tap there sets sceneLayout to GONE, and this listener never shows
     * it again.
     */
    class HideSceneClickListener(private val binding: ActivitySceneRemoteBinding) : (View) -> Unit {
        override fun invoke(view: View) {
            binding.run { sceneLayout.visibility = View.GONE }
        }
    }

    companion object {
        /**
         * Default scene id, used when SCENEID is absent.
         */
        const val NO_SCENE = 0
    }
}
