/*
 * Fills a feed ad layout from a FeedBean: createView inflates the layout and caches its button,
 * platform-logo and text views, then bindTemplate writes the bean's texts, colors, click target
 * and platform logo into them. createView must run first, because until then every cached field is
 * null and each safe call in bindTemplate is skipped.
 */
package com.jallenia.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.allen.library.shape.ShapeButton
import com.jallenia.ad.R
import com.jallenia.ad.localfeed.JumpHelper
import com.jallenia.ad.net.FeedBean

internal class LocalFeedAdTemplate : AdTemplateView<FeedBean> {


    private var linkButton: ShapeButton? = null
    private var adnLogo: TextView? = null
    private var adContent: TextView? = null
    private var adOwner: TextView? = null


    /**
     * With a null root, the layout's root layout_* attributes are not applied until the returned
     * view is added to a parent.
     */
    override fun createView(inflater: LayoutInflater, @LayoutRes layoutId: Int): View {
        return inflater.inflate(layoutId, null).apply {
            linkButton = findViewById(R.id.button_link)
            adnLogo = findViewById(R.id.adn_logo)
            adContent = findViewById(R.id.text_ad_content)
            adOwner = findViewById(R.id.text_ad_owner)
        }
    }

    override fun bindTemplate(context: Context, data: FeedBean) {
        // A null or empty title or intro leaves the view's existing text, because setContentText
        // returns early.
        adOwner?.setContentText(data.title)
        adContent?.setContentText(data.intro)
        linkButton?.apply {
            // 1.设置文案
            setContentText(data.buttonText)
            // 2.设置文字颜色
            setContentTextColor(data.buttonTextColor)
            // 3.设置按钮样式颜色
            customStyle {
                // A missing or malformed color skips the assignment and keeps the current style
                // value.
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
                    // The ?: fallbacks only satisfy the nullable types, and a null jump type is
                    // passed as an empty string.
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
    }
}
