package com.jallenia.screen.ui.activity

import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.ActivityFeedbackBinding
import com.jallenia.screen.ui.base.BaseActivity
import unnamed.ClickDispatcher
import unnamed.setDelayedClickListener

/** Feedback form: a text is submitted with commit; an empty one is not. */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        mDataBinding.backImage.setDelayedClickListener { finish() }
        // Commit goes through ClickDispatcher with kind 1, which is handed the binding and this
        // activity.
        mDataBinding.commitButton.setOnClickListener(ClickDispatcher(1, mDataBinding, this))
    }

    /**
     * The form has no data to observe.
     */
    override fun initDataObserver() {
    }
}
