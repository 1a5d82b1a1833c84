/*
 * Lists saved scenes, each with an icon chosen from its typeId, its name and a count of attached
 * remote controls; taps on a row's tvEdit view go to the child click listener with that row's
 * position.
 */
package com.jallenia.screen.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.csxa.homeapplianceremote.R

class ChooseSceneAdapter(list: ArrayList<SceneBean>) :
    BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_choose_scene, list) {
    init {
        // Every row has a tvEdit view, whose clicks go to the child click listener.
        addChildClickViewIds(R.id.tvEdit)
    }

    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        // Holders bound here are never returned to the recycled pool, so each row keeps its own
        // views at the cost of creating more views.
        holder.setIsRecyclable(false)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        ivIcon.setImageResource(
            when (item.typeId) {
                SceneType.LIVINGROOM.typeId -> {
                    R.mipmap.ic_scene_livingroom
                }
                SceneType.BEDROOM.typeId -> {
                    R.mipmap.ic_scene_bedroom
                }
                SceneType.STUDY.typeId -> {
                    R.mipmap.ic_scene_study
                }
                SceneType.OFFICE.typeId -> {
                    R.mipmap.ic_scene_office
                }
                SceneType.RESTAURANT.typeId -> {
                    R.mipmap.ic_scene_restaurant
                }
                SceneType.CHILDRENSROOM.typeId -> {
                    R.mipmap.ic_scene_childrensroom
                }
                SceneType.KITCHEN.typeId -> {
                    R.mipmap.ic_scene_kitchen
                }
                else -> {
                    R.mipmap.ic_scene_currency
                }
            }
        )
        tvTitle.text = item.name
        // A null listRemoteControl counts as 0; three attached controls give the text "3" followed
        // by the fixed suffix.
        tvContent.text = "${item.listRemoteControl?.size ?: 0}个遥控器"
    }
}
