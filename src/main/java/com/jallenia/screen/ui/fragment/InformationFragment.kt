/*
 * Builds the list once in initView. It attaches a vertical LinearLayoutManager, then maps each
 * RemoteControlType value, in the enum's declared order, to an InformationItem that pairs the
 * type's name with a fixed icon.
 */
package com.jallenia.screen.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.FragmentInformationBinding
import com.jallenia.screen.ui.adapter.InformationAdapter
import com.jallenia.screen.ui.base.BaseFragment

/** The information list: one row a kind of appliance the app controls, the second row holding a feed ad. */
class InformationFragment : BaseFragment<FragmentInformationBinding>() {

    class InformationItem(val title: String, val icon: Int)

    /**
     * The adapter is created with the fragment, and initView attaches it before filling it.
     */
    val adapter = InformationAdapter()

    override fun getLayoutId() = R.layout.fragment_information

    override fun initView() {
        binding.mustRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mustRecyclerView.adapter = adapter
        adapter.setList(RemoteControlType.values().map {
            // This when has no else branch, so it must cover every RemoteControlType; a new enum
            // value without an icon branch stops the code compiling.
            InformationItem(it.typeName, when (it) {
                RemoteControlType.AIR -> R.mipmap.ic_add_remote_control_item_air
                RemoteControlType.TV -> R.mipmap.ic_add_remote_control_item_tv
                RemoteControlType.FAN -> R.mipmap.ic_add_remote_control_item_fan
                RemoteControlType.LAMP -> R.mipmap.ic_add_remote_control_item_lamp
            })
        })
    }
}
