/*
 * Fills the about screen once in BaseActivity's initView. Back closes the screen, and the name
 * comes from resources while the version comes from the package manager. Each of the two rows
 * starts WebViewActivity with a page address in the "url" extra.
 */
package com.jallenia.screen.ui.activity

import android.content.Intent
import android.view.View
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.ActivityAboutBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.WebViewActivity
import com.jallenia.screen.ui.fragment.UserFragment
import unnamed.setDelayedClickListener

/** About: the app's name and version, and links to the user agreement and the policy. */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        mDataBinding.backIcon.setDelayedClickListener { finish() }
        mDataBinding.nameText.text = getString(R.string.app_name)
        // The version is read from this package's own info, so versionName 1.2.0 shows as
        // "V1.2.0".
        mDataBinding.appVersionText.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
        openOnClick(R.id.ll_about_service, UserFragment.USER_URL)
        openOnClick(R.id.ll_about_policy, "http://policy.example/policy?appId=231&aliasCode=")
    }

    /**
     * Finds the row by id in the activity's layout, and every tap starts a new WebViewActivity for
     * that address.
     */
    private fun openOnClick(rowId: Int, url: String) = findViewById<View>(rowId).setDelayedClickListener {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))
    }

    override fun initDataObserver() {
    }
}
