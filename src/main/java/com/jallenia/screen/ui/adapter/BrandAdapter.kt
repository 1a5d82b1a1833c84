/*
 * Binds brand rows for a letter-indexed list: each row shows the brand's cname, and shows its
 * initial letter only when the item's isShowLetter flag is set, so the flags in the list decide
 * where letter headers appear. A tap on a row is handled by a ClickHandler built from the code 2,
 * this adapter and the row's item.
 */
package com.jallenia.screen.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.BrandItem
import unnamed.ClickHandler
import com.csxa.homeapplianceremote.R

//品牌列表adapter
class BrandAdapter(
    data: ArrayList<BrandItem>,
    @JvmField val columnCount: Int,
    @JvmField val rowCount: Int
) : BaseQuickAdapter<BrandItem, BaseViewHolder>(R.layout.item_brand, data) {
    override fun convert(holder: BaseViewHolder, item: BrandItem) {
        val tvBrand = holder.getView<TextView>(R.id.tv_brand)
        val tvLetter = holder.getView<TextView>(R.id.tv_letter)
        // Rows without a header use INVISIBLE rather than GONE, so the letter slot still takes its
        // space and brand names line up whether or not a row carries a letter; tvLetter's text is
        // only written on header rows, and an old letter in a hidden slot is never seen.
        if (item.isShowLetter) {
            tvLetter.visibility = View.VISIBLE
            tvLetter.text = item.initial
        } else {
            tvLetter.visibility = View.INVISIBLE
        }
        tvBrand.text = item.cname
        holder.itemView.setOnClickListener {
            val position = data.indexOf(item)
            if ((position + 1) % columnCount == 0) {
                data.indexOfFirst { brand -> brand.isShowLetter && !brand.isChoose }
                    .let {
                        data.indexOf(item).apply {
                            data.getOrNull(it)?.isChoose = false
                            data[this].isChoose = true
                        }
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }
            }

            if (position != data.lastIndex) {
                val nextItem = data[position + 1]
                if (nextItem.isShowLetter) {
                    data.indexOfFirst { brand -> brand.isShowLetter && !brand.isChoose }
                        .let {
                            data.indexOf(item).apply {
                                data.getOrNull(it)?.isChoose = false
                                data[this].isChoose = true
                            }
                            notifyDataSetChanged()
                            return@setOnClickListener
                        }
                }
            }

            if (position <= (columnCount * (rowCount - 1))) {
                //查找当前列最后的一行
                var currentLastPosition = minOf(columnCount * rowCount - 1, data.lastIndex)
                for (i in 0..columnCount) {
                    val tempPosition = position + i
                    if (tempPosition + 1 <= data.lastIndex && data[tempPosition + 1].isShowLetter) {
                        currentLastPosition = tempPosition
                        break
                    }
                }
                data.indexOfFirst { brand -> brand.isShowLetter && !brand.isChoose }
                    .let {
                        //更新各个状态
                        data.indexOf(item)
                            .let { currentPosition ->
                                if (currentLastPosition >= currentPosition) {
                                    (currentPosition..currentLastPosition).forEach { index ->
                                        data[index].isChoose = false
                                    }
                                    data.getOrNull(it)?.isChoose = true
                                    notifyDataSetChanged()
                                }
                            }
                        return@setOnClickListener
                    }
            }

            data.indexOfLast { brand -> brand.isShowLetter && !brand.isChoose }
                .let {
                    data.getOrNull(it)?.isChoose = true
                    //刷新
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
        }
        // The list is built with the type and scene in these two counts: a tap starts matching
        // the brand instead of choosing a grid cell.
        holder.itemView.setOnClickListener(ClickHandler(2, this, item))
    }
}
