/*
 * Builds the "mine" settings screen. initView starts a feed ad in adContainer and wires each row
 * to open help (page 0 or 1), contact, feedback, the user agreement, the privacy policy or the
 * about screen.
 */
package com.jallenia.screen.ui.activity

import android.content.Intent
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.ActivityMineBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.WebViewActivity
import unnamed.AppConfig
import unnamed.ContactHelper
import unnamed.setDelayedClickListener

class MineActivity : BaseActivity<ActivityMineBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_mine

    /**
     * Left empty, because this screen observes no data.
     */
    override fun initDataObserver() {
    }

    override fun initView() {
        // The back arrow closes only this activity and leaves the rest of the back stack as it is.
        binding.ivBack.setDelayedClickListener {
            this.finish()
        }
        //创建Feed展示区域的广告加载器
        adBridge.startFeed(this, binding.adContainer)


        //使用帮助
        binding.rlUseHelp.setDelayedClickListener {  HelpActivity.startActivity(this, 0)}

        //通用问题
        binding.llUserCommon.setDelayedClickListener { HelpActivity.startActivity(this, 1) }

        //联系我们
        binding.llAboutContact.setDelayedClickListener {
            ContactHelper.openContact(this)
        }

        //意见反馈
        binding.rlFeedbackClick.setDelayedClickListener {

            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        //用户协议
        binding.rlUserUrl.setDelayedClickListener {
            // Both document rows open WebViewActivity with the address under the "url" extra.
            // AppConfig.aliasCode is read inside the lambda, so its value at click time, not at
            // initView time, goes into the query.
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra(
                    "url",
                    "http://app.example/service?appId=YOUR_APP_ID&aliasCode=${AppConfig.aliasCode}"
                )
            )
        }
        //隐私政策
        binding.rlPolicyUrl.setDelayedClickListener {
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra(
                    "url",
                    "http://app.example/policy?appId=YOUR_APP_ID&aliasCode=${AppConfig.aliasCode}"
                )
            )
        }
        //关于
        binding.rlUserAbout.setDelayedClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }

}
