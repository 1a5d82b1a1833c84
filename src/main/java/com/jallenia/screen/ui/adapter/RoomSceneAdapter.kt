/*
 * Lists scenes with an extra "add scene" row placed first. getItemCount adds one row,
 * getItemViewType gives position 0 type 0, and onCreateViewHolder builds a CustomViewHolder from
 * item_add_choose_scene for that type. onBindViewHolder makes that row open AddSceneActivity and
 * shifts every other position down by one before the base bind. Each scene row shows an icon
 * chosen by typeId, the scene name and its remote count.
 */
package com.jallenia.screen.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.ui.activity.AddSceneActivity
import com.csxa.homeapplianceremote.R

import java.util.ArrayList

import unnamed.setDelayedClickListener

class RoomSceneAdapter(data:ArrayList<SceneBean>): BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_choose_scene,data) {

    init {
        // Taps on tvEdit go to the base adapter's child-click listener, not to the row's item
        // click.
        this.addChildClickViewIds(R.id.tvEdit)
    }

    override fun getItemCount(): Int {
        // 增加一个项用于显示自定义布局
        return super.getItemCount() +1
    }

    override fun getItemViewType(position: Int): Int {
        // 为特殊项和其他项定义不同的视图类型
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Branches on the holder's class, which only type 0 produces.
        if (holder is CustomViewHolder) {
            // The listener is set again on every bind and starts AddSceneActivity from the
            // adapter's context.
            holder.itemView.setDelayedClickListener {
                context.startActivity(Intent(context, AddSceneActivity::class.java))
            }
        } else {
            // 对于其他项，正常处理
            super.onBindViewHolder(holder, if (position > 0) position - 1 else 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            // 创建特殊项的视图
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_choose_scene, parent, false)
            CustomViewHolder(view)
        } else {
            // 其他项正常创建
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class CustomViewHolder(itemView: View) : BaseViewHolder(itemView)

    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        /**
         * Scene row holders are kept out of the recycle pool, so their views are never reused for
         * other rows.
         */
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
        /**
         * A null remote list counts as zero, so a scene with three remotes shows "3个遥控器".
         */
        tvContent.text = (item.listRemoteControl ?: ArrayList()).size.toString()+"个遥控器"
    }
}
