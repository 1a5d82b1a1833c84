/*
 * Main screen that lists the remote controls of the current scene, with ad entries mixed in and an
 * empty placeholder when the scene has none. currentSceneId decides which controls showScene
 * loads, so each caller sets it before calling showScene. EventBus handlers on the main thread
 * keep the screen in step when a scene is chosen or deleted, or when a remote control is deleted
 * or renamed. initView has to assign mAdapter before the first showScene call, because showScene
 * and the handlers all use that lateinit adapter.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.bean.DeleteSceneBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.FragmentZhMainBinding
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.event.RemoteControlDeleteEvent
import com.jallenia.screen.event.RemoteControlRenameEvent
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import com.jallenia.screen.ui.activity.RemoteControlActivity
import com.jallenia.screen.ui.adapter.ZhMainAdapter
import com.jallenia.screen.ui.adapter.ZhMainScrollListener
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.ui.main.MainActivity
import com.csxa.homeapplianceremote.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppConfig
import unnamed.ClickViewIds
import unnamed.DialogHelper
import unnamed.RemoteControlMoreCallback
import unnamed.SceneManager
import unnamed.setDelayedClickListener

class ZhMainFragment : BaseFragment<FragmentZhMainBinding>(){
    override fun getLayoutId() = R.layout.fragment_zh_main

    override fun isEventBusEnabled(): Boolean = true

    private val adBridge: SQAdBridge by lazy {
        SQAdBridge(requireActivity())
    }
    override fun initData() {
    }
    override fun initView() {
        binding.mainSwitchTv.setDelayedClickListener {
            ChooseSceneActivity.start(requireContext(), null)
        }
        binding.mainAddAny.setDelayedClickListener {
            // currentSceneId is read at click time, so the new control goes to whichever scene is
            // shown then.
            AddRemoteControlActivity.start(currentSceneId, requireContext())
        }
        binding.mustDeviceCheckAny.setDelayedClickListener {
            DialogHelper.showMessageDialog(requireActivity(), "当前手机型号为：" + Build.BRAND + " " + Build.MODEL, DeviceCheckCallback(this))
        }
        // The adapter is assigned here, before the default scene is shown below, because showScene
        // fails on an unassigned lateinit field.
        mAdapter = ZhMainAdapter(requireActivity()).apply mainAdapter@{
            binding.recyclerView.apply {
                adapter = this@mainAdapter
                layoutManager = LinearLayoutManager(this@mainAdapter.activity)
                addOnScrollListener(ZhMainScrollListener(this@mainAdapter, binding.recyclerView))
            }
            onItemClick = { remoteControl, _ ->
                val context = requireContext()
                val intent = Intent(context, RemoteControlActivity::class.java)
                intent.putExtra("bean", remoteControl)
                context.startActivity(intent)
            }
            // Only views whose ids are listed here trigger onItemChildClick, so the more button
            // must be registered.
            childClickViewIds = ClickViewIds(intArrayOf(R.id.viewMore))
            onItemChildClick = { id, bean, pos ->
                if (id == R.id.viewMore) {
                    DialogHelper.showMoreDialog(
                        requireActivity(),
                        RemoteControlMoreCallback(
                            pos,
                            bean,
                            this@ZhMainFragment
                        )
                    )
                }
            }
        }

        // Shows the default scene; the list is loaded from currentSceneId, set to that scene's id.
        showScene(SceneManager.getDefaultScene().also { currentSceneId = it.id!! })

        if (AppConfig.shouldHideDeviceCheck()) {
            binding.mustDeviceCheckAny.visibility = View.GONE
        } else {
            binding.mustDeviceCheckAny.visibility = View.VISIBLE
        }

    }

    /**
     * 当前场景id
     */
    var currentSceneId: Int = DEFAULT_INDEX
    /**
     * Reading this before initView has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ZhMainAdapter

    /**
     * 显示场景
     */
    fun showScene(scene: SceneBean) {
        // The scene argument supplies only the title. The list is loaded by currentSceneId, so a
        // stale id shows another scene's controls under this name.
        binding.mainSwitchTv.text = scene.name
        val remoteControls = SceneManager.getRemoteControls(currentSceneId)
        mAdapter.sceneId = currentSceneId
        // Two lists are rebuilt here. remoteControls holds only the controls, and the rename
        // handler searches it. items is the displayed mix of controls, ads and the placeholder.
        val items = mAdapter.items
        items.clear()
        val data = mAdapter.remoteControls
        data.clear()
        data.addAll(remoteControls)
        // Layout examples: 0 controls give [Empty, Ad]. 2 controls give [c1, c2, Ad]. 7 controls
        // give an ad after the 3rd and 6th, so 9 entries with no trailing ad.
        if (remoteControls.isEmpty()) {
            items.add(ZhMainAdapter.EmptyItem())
            items.add(ZhMainAdapter.AdItem())
        } else if (remoteControls.size < 3) {
            items.addAll(remoteControls)
            items.add(ZhMainAdapter.AdItem())
        } else {
            // an AdItem follows every third remote control
            remoteControls.forEachIndexed { index, remoteControl ->
                items.add(remoteControl)
                if ((index + 1) % 3 == 0) {
                    items.add(ZhMainAdapter.AdItem())
                }
            }
        }
        // The whole list is redrawn, since both lists were rebuilt from scratch.
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseSceneEvent(event: ChooseSceneEvent) {
        // A chosen scene with a null or empty name sets shouldActive on MainActivity and shows a
        // tip dialog. Choice 0 clears the flag and starts an interstitial ad.
        if(event.bean.name.isNullOrEmpty()){
            (activity as MainActivity).shouldActive = true
            DialogHelper.showTipDialog(requireActivity()) {
                if (it == 0) {
                    (activity as MainActivity).shouldActive = false
                    adBridge.startInterstitial(requireActivity())
                }
            }
        }
        // The id is stored before showScene runs. The bean's name is then replaced with the name
        // SceneManager holds for that id.
        currentSceneId = event.bean.id!!
        event.bean.name = SceneManager.getSceneName(currentSceneId)

        // An empty scene also opens the add screen, but both branches show the scene here.
        if (SceneManager.getRemoteControls(currentSceneId).isEmpty()){
            AddRemoteControlActivity.start(currentSceneId, requireContext())
            showScene(event.bean)
        } else {
            showScene(event.bean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteSceneEvent(event: DeleteSceneBean) {
        // Deleting any scene other than the one on screen needs no update. Deleting the current
        // one falls back to the default scene, and its id is set first.
        if (currentSceneId != event.id)
            return
        currentSceneId = SceneManager.getDefaultScene().id!!
        showScene(SceneManager.getDefaultScene())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteControlDeleteEvent(event: RemoteControlDeleteEvent) {
        // showScene is passed as the callback that receives the reloaded scene.
        SceneManager.loadScene(
            currentSceneId,
            ::showScene
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteControlRenameEvent(event: RemoteControlRenameEvent) {
        // The fold keeps the index of the last control whose id matches, or -1 if none does. For
        // example, ids [4, 7, 9] with event id 7 give 1. This is a position in remoteControls, not
        // in items.
        mAdapter.remoteControls.foldIndexed(-1) { index, acc, remote ->
            if (remote.id == event.id) {
                index
            } else {
                acc
            }
        }.takeIf {
            // If no control matches, rename is not called.
            it != -1
        }?.apply {
            mAdapter.rename(
                this,
                event.name
            )
        }
    }

}
