/*
 * Binds SceneBean rows through data binding and shows each scene's icon, name and remote count.
 * The icon is chosen by typeId with the same mapping and fallback as RoomSceneAdapter. The count
 * text is built as a TextBuilder, with the appended text placed between addSpanCls(DEFAULT_SPAN)
 * and endSpan. Unlike RoomSceneAdapter, there is no extra row, so adapter positions map directly
 * to data. The list starts as null and is filled through the base adapter.
 */
package com.jallenia.screen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.databinding.ItemSceneRemoreSceneBinding
import com.csxa.homeapplianceremote.R

import unnamed.TextBuilder

class SceneRemoteSceneAdapter() :
    BaseQuickAdapter<SceneBean, BaseDataBindingHolder<ItemSceneRemoreSceneBinding>>(R.layout.item_scene_remore_scene, null) {
    override fun convert(holder: BaseDataBindingHolder<ItemSceneRemoreSceneBinding>, item: SceneBean) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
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
            // 拼接遥控器数量文本
            val content: TextBuilder.() -> Unit = {
                append((item.listRemoteControl?.size ?: 0).toString())
                append("个遥控器")
            }
            val builder = TextBuilder(null)
            builder.addSpanCls(TextBuilder.DEFAULT_SPAN)
            content(builder)
            builder.endSpan()
            // The builder itself is used as the text, not a String copied from it.
            tvContent.text = builder
        }

    }
}
