/*
 * Shows the saved scenes in a two-column grid with 15 dp gaps and loads an ad feed into the
 * fragment's ad container. Each onResume reloads the full list from SceneManager, so edits made on
 * other screens show up when the user returns. SceneActionHandler turns a menu choice for one
 * scene into an edit dialog or a delete confirmation, and it refuses the delete when only one
 * scene remains.
 */
package com.jallenia.screen.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentRoomSceneBinding
import com.jallenia.screen.ui.adapter.RoomSceneAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.weight.decoration.GridDividerItemDecoration
import com.csxa.homeapplianceremote.R
import com.gyf.immersionbar.ImmersionBar

import unnamed.AdapterItemListener
import unnamed.DialogHelper
import unnamed.SceneItemListener
import unnamed.SceneManager
import unnamed.ToastUtil
import unnamed.dp

class RoomSceneFragment : BaseFragment<FragmentRoomSceneBinding>() {

    private val adBridge: SQAdBridge by lazy {
        SQAdBridge(requireActivity())
    }

    var adapter: RoomSceneAdapter? = null

    override fun getLayoutId() = R.layout.fragment_room_scene

    override fun initData() {
    }
    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(binding.titleBar)
            statusBarDarkFont(false)
        }.init()
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridDividerItemDecoration(
                    15.dp,
                    15.dp
                )
            )

            // The new adapter is set on the RecyclerView and also kept in the fragment's own
            // field, because onResume refreshes the list through that field.
            adapter = RoomSceneAdapter(arrayListOf()).also {
                this@RoomSceneFragment.adapter = it
            }.apply {
                setOnItemClickListener(AdapterItemListener(this, 2))
                setOnItemChildClickListener(SceneItemListener(0, this@RoomSceneFragment, this))
            }
        }
    }

    override fun loadAd() {
        adBridge.startFeed(requireActivity(), binding.adContainer)
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips the refresh while the field is still null.
        adapter?.setList(SceneManager.getScenes())
    }


    /**
     * Here index is one-based: index 1 addresses data[0], the first scene.
     */
    class SceneActionHandler(
        val index: Int,
        val adapter: RoomSceneAdapter,
        val fragment: RoomSceneFragment
    ) : (Int) -> Unit {
        override fun invoke(choice: Int) {
            when (choice) {
                // The `!!` throws if the selected scene has no name.
                0x01 ->  { // edit
                    DialogHelper.showEditDialog(fragment.requireActivity(), "编辑名称", adapter.data[index - 1].name!!, SceneRenameCallback(index, adapter))
                }
                0x02 ->  { // delete
                    // With only one scene in the adapter, a toast is shown and no delete dialog
                    // opens, so the list never becomes empty through this path.
                    if (adapter.data.size > 1) {
                        DialogHelper.showConfirmDialog(fragment.requireActivity(), "删除", "确定要删除【" + adapter.data[index - 1].name + "】房间吗？", SceneDeleteCallback(index, adapter, fragment))
                    } else {
                        ToastUtil.show("至少保留一个场景")
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
