/*
 * Wires each row of the tab in initView. The help and policy rows get listener objects built from
 * this fragment and the number 3, while the other rows start activities directly. loadAd shows a
 * feed ad inside adLayout. USER_URL is public because AboutActivity opens the same agreement from
 * its service row.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import android.view.View
import com.csxa.homeapplianceremote.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentUserBinding
import com.jallenia.screen.ui.activity.AboutActivity
import com.jallenia.screen.ui.activity.FeedbackActivity
import com.jallenia.screen.ui.activity.HelpActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.ui.base.WebViewActivity
import unnamed.DialogHelpClickListener
import unnamed.ViewClickDispatcher
import unnamed.setDelayedClickListener

/** The "mine" tab: rows to the usage guide, the FAQ, feedback, about, the user agreement and the policy. */
class UserFragment : BaseFragment<FragmentUserBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initView() {
        mDataBinding.useHelpLayout.setOnClickListener(DialogHelpClickListener(this, 3))
        mDataBinding.root.findViewById<View>(R.id.ll_user_common).setDelayedClickListener {
            // Help type 1 opens the common questions, the same page the device check's link opens.
            HelpActivity.HelpLauncher.start(1, requireContext())
        }
        mDataBinding.feedbackLayout.setDelayedClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        mDataBinding.userAboutLayout.setDelayedClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        mDataBinding.userUrlView.setDelayedClickListener {
            // WebViewActivity loads whatever address the "url" extra carries, here the user
            // agreement.
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("url", USER_URL))
        }
        mDataBinding.policyUrlView.setOnClickListener(ViewClickDispatcher(this, 3))
    }

    /**
     * Each call builds a new SQAdBridge on the hosting activity and places the feed into adLayout.
     */
    override fun loadAd() = SQAdBridge(requireActivity()).startFeed(requireActivity(), mDataBinding.adLayout)

    companion object {
        const val USER_INDEX = 1

        /** The user agreement, beside the policy page that ViewClickDispatcher opens. */
        const val USER_URL = "http://policy.example/service?appId=231&aliasCode="
    }
}
