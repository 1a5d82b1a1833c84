/*
 * Fills an insert ad layout from an InsertBean: createView inflates it and caches the title,
 * intro, button, platform-logo and image views, and bindTemplate then sets the texts, button
 * colors, click jump, platform logo and an optional image. The fields start null, so createView
 * has to run before bindTemplate. The image is loaded through Glide from the bean's logo URL and
 * hidden when that URL is null or empty.
 */
package com.jallenia.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.allen.library.shape.ShapeButton
import com.bumptech.glide.Glide
import com.jallenia.ad.R
import com.jallenia.ad.localfeed.JumpHelper
import com.jallenia.ad.net.InsertBean

internal class LocalInsertAdTemplate : AdTemplateView<InsertBean> {


    private var linkButton: ShapeButton? = null
    private var adnLogo: TextView? = null
    private var adContent: TextView? = null
    private var adTitle: TextView? = null
    private var adImage: ImageView? = null


    /**
     * Inflated without a parent, so the root's layout_* attributes wait until the view is attached
     * somewhere.
     */
    override fun createView(inflater: LayoutInflater, @LayoutRes layoutId: Int): View {
        return inflater.inflate(layoutId, null).apply {
            linkButton = findViewById(R.id.button_link)
            adnLogo = findViewById(R.id.adn_logo)
            adContent = findViewById(R.id.ad_content)
            adTitle = findViewById(R.id.ad_title)
            adImage = findViewById(R.id.image_ad_logo)
        }
    }

    override fun bindTemplate(context: Context, data: InsertBean) {
        adTitle?.setContentText(data.title)
        adContent?.setContentText(data.intro)
        linkButton?.apply {
            // 1.设置文案
            setContentText(data.buttonText)
            // 2.设置文字颜色
            setContentTextColor(data.buttonTextColor)
            // 3.设置按钮样式颜色
            customStyle {
                // Unparsable button or border colors leave the existing style values in place.
                parseColorInt(data.buttonColor)?.let { color ->
                    b = color
                }
                parseColorInt(data.buttonBorderColor)?.let { color ->
                    d = color
                }
            }
            // 4.设置点击事件
            setOnClickListener {
                // 跳转地址为空时不跳转
                if (!data.jumpUrl.isNullOrEmpty()) {
                    // jumpUrl was checked non-empty above, so the ?: only satisfies nullability,
                    // and a null jumpType becomes an empty string.
                    JumpHelper.jump(context, data.jumpType ?: "", data.jumpUrl ?: "")
                }
            }
        }
        // 按广告平台显示对应的标识，未知平台隐藏
        val logoRes = when (data.adPlatform) {
            "1" -> R.drawable.ic_adn_csj
            "3" -> R.drawable.ic_adn_gdt
            "5" -> R.drawable.ic_adn_baidu
            "7" -> R.drawable.ic_adn_ks
            else -> -1
        }
        if (logoRes != -1) {
            adnLogo?.visibility = View.VISIBLE
            adnLogo?.setCompoundDrawablesRelativeWithIntrinsicBounds(logoRes, 0, 0, 0)
        } else {
            adnLogo?.visibility = View.GONE
        }
        if (data.logoUrl.isNullOrEmpty()) {
            // Hiding does not clear a drawable loaded by an earlier bind; it only stops it from
            // showing.
            adImage?.visibility= View.GONE
        } else {
            adImage?.visibility= View.VISIBLE
            adImage?.let {
                // Glide.with(it) scopes the request to the view's host lifecycle, and centerCrop
                // fills the view and crops the overflow.
                Glide.with(it).load(data.logoUrl).centerCrop().into(it)
            }
        }

    }

}
