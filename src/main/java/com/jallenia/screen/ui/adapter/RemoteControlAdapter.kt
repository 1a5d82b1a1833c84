/*
 * Lists remote controls with name, type icon and delete controls, drawn from three fields:
 * isEditMode shows ivDelete on every row, deletePosition swaps one row to tvDelete, and
 * selectedPosition gives one row the highlighted title colour and check icon. Both positions use
 * -1 for none and are compared with each holder's layoutPosition. Only setSelectedPosition redraws
 * the list; after changing the other fields the caller must notify the adapter itself.
 */
package com.jallenia.screen.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.csxa.homeapplianceremote.R

class RemoteControlAdapter(list: ArrayList<RemoteControlBean>) :
    BaseQuickAdapter<RemoteControlBean, BaseViewHolder>(R.layout.item_remote_control, list) {
    var isEditMode = false
    @JvmField
    var selectedPosition = -1
    @JvmField
    var deletePosition = -1
    override fun convert(holder: BaseViewHolder, item: RemoteControlBean) {
        // Holders are kept out of the recycled pool, so each row's views belong to that row alone.
        holder.setIsRecyclable(false)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        val tvDelete = holder.getView<TextView>(R.id.tvDelete)
        // The two delete view ids are registered again on every bind.
        addChildClickViewIds(R.id.ivDelete, R.id.tvDelete)
        tvTitle.text = item.name
        if (isEditMode) {
            ivDelete.visibility = View.VISIBLE
        } else {
            ivDelete.visibility = View.GONE
            tvDelete.visibility = View.GONE
        }
        // Checked after the edit-mode branch so it overrides it: with deletePosition 2, row 2
        // shows tvDelete instead of ivDelete, even outside edit mode, while other rows follow
        // isEditMode.
        if (deletePosition == holder.layoutPosition) {
            ivDelete.visibility = View.GONE
            tvDelete.visibility = View.VISIBLE
        }
        if (selectedPosition == holder.layoutPosition) {
            tvTitle.setTextColor("#0D53FE".toColor())
            // A typeId outside these four sets no icon, so the row keeps whatever image its
            // ImageView already had.
            when (item.typeId) {
                RemoteControlType.AIR.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_air_check)
                }

                RemoteControlType.TV.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_tv_check)
                }

                RemoteControlType.FAN.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_fan_check)
                }

                RemoteControlType.LAMP.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_lamp_check)
                }

                else -> {}
            }
        } else {
            tvTitle.setTextColor("#99999999".toColor())
            when (item.typeId) {
                RemoteControlType.AIR.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_air)
                }

                RemoteControlType.TV.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_tv)
                }

                RemoteControlType.FAN.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_fan)
                }

                RemoteControlType.LAMP.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_lamp)
                }

                else -> {}
            }
        }
    }

    /**
     * Redraws every row so both the old and the new selected rows change; passing -1 clears the
     * highlight.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
