/*
 * Fills one row per remote control type with its name, a type-specific icon and the same ad-play
 * badge, and passes row taps out through onItemClick with the tapped type.
 */
package com.jallenia.screen.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.RemoteControlType
import com.csxa.homeapplianceremote.R

class AddRemoteControlAdapter(list: ArrayList<RemoteControlType>) :
    BaseQuickAdapter<RemoteControlType, BaseViewHolder>(
        R.layout.item_add_remote_control, list
    ) {
    /** Told which type a tapped row shows. */
    var onItemClick: ((RemoteControlType) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RemoteControlType) {
        // Set again on every bind so a reused row reports the item it now shows; while onItemClick
        // is null, taps do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivAd = holder.getView<ImageView>(R.id.ivAd)
        tvTitle.text = item.typeName
        // This when has no else, so it compiles only while its four branches cover every
        // RemoteControlType; a new type needs its own icon here.
        ivIcon.setImageResource(
            when (item) {
                RemoteControlType.AIR -> {
                    R.mipmap.ic_add_remote_control_item_air
                }

                RemoteControlType.TV -> {
                    R.mipmap.ic_add_remote_control_item_tv
                }

                RemoteControlType.FAN -> {
                    R.mipmap.ic_add_remote_control_item_fan
                }

                RemoteControlType.LAMP -> {
                    R.mipmap.ic_add_remote_control_item_lamp
                }
            }
        )
        ivAd.setImageResource(R.mipmap.ic_play_ad)
    }
}
