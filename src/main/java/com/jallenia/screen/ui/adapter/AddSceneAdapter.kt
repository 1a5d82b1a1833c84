/*
 * Shows each scene type as a row with an icon and its typeName. The only clickable part it sets up
 * is the tvAdd view, whose taps reach the adapter's child click listener with the row position, so
 * that listener must look up the type in the list itself.
 */
package com.jallenia.screen.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.SceneType
import com.csxa.homeapplianceremote.R

class AddSceneAdapter(list: ArrayList<SceneType>) :
    BaseQuickAdapter<SceneType, BaseViewHolder>(R.layout.item_add_scene, list) {

    init {
        // Every row has a tvAdd view, whose clicks go to the child click listener.
        addChildClickViewIds(R.id.tvAdd)
    }

    /**
     * Icon and title are both set on each bind, so a reused row never keeps the previous type's
     * picture.
     */
    override fun convert(holder: BaseViewHolder, item: SceneType) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        // Types without their own case here fall through to the generic currency icon.
        ivIcon.setImageResource(
            when (item) {
                // Branches compare the enum value itself, while ChooseSceneAdapter maps the same
                // icons by typeId instead.
                SceneType.LIVINGROOM -> {
                    R.mipmap.ic_scene_livingroom
                }

                SceneType.BEDROOM -> {
                    R.mipmap.ic_scene_bedroom
                }

                SceneType.STUDY -> {
                    R.mipmap.ic_scene_study
                }

                SceneType.OFFICE -> {
                    R.mipmap.ic_scene_office
                }

                SceneType.RESTAURANT -> {
                    R.mipmap.ic_scene_restaurant
                }

                SceneType.CHILDRENSROOM -> {
                    R.mipmap.ic_scene_childrensroom
                }

                SceneType.KITCHEN -> {
                    R.mipmap.ic_scene_kitchen
                }

                else -> {
                    R.mipmap.ic_scene_currency
                }
            }
        )
        tvTitle.text = item.typeName
    }
}
