/*
 * Shows every RemoteControlType in a two-column grid, with a feed ad in adContainer. Tapping an
 * item posts an AddRemoteControlChooseTypeEvent with that type on the default EventBus, so a
 * subscriber elsewhere handles the choice.
 */
package com.jallenia.screen.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.FragmentAddRemoteControlBinding
import com.jallenia.screen.event.AddRemoteControlChooseTypeEvent
import com.jallenia.screen.ui.adapter.AddRemoteControlAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.csxa.homeapplianceremote.R
import org.greenrobot.eventbus.EventBus

class AddRemoteControlFragment : BaseFragment<FragmentAddRemoteControlBinding>(){

    private val adBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_remote_control
    }

    override fun initView() {
        adBridge.startFeed(
            requireActivity(),getBinding().adContainer
        )
        getBinding().recyclerView.apply {
            layoutManager = GridLayoutManager(context,2)
            // The adapter shares the remoteControlTypes list, so refilling that list and calling
            // notifyDataSetChanged redraws the grid.
            adapter = this@AddRemoteControlFragment.adapter.apply {
                onItemClick={
                    type->
                    EventBus.getDefault().post(AddRemoteControlChooseTypeEvent(type))
                }
            }
        }
        // Cleared first, so a second initView on the same instance, after view recreation, lists
        // every type once.
        remoteControlTypes.clear()
        for(remoteControlType in RemoteControlType.values()){
            remoteControlTypes.add(remoteControlType)
        }
        adapter.notifyDataSetChanged()
    }

    override fun initDataObserver() {

    }

    /**
     * The adapter is built on this list, which holds no items until initView fills it.
     */
    private val remoteControlTypes = ArrayList<RemoteControlType>()
    private val adapter = AddRemoteControlAdapter(remoteControlTypes)
}
