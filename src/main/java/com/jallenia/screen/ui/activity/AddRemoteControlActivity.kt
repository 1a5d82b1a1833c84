/*
 * Runs a two-step add-remote flow inside a single pager slot: a type picker first, then a brand
 * picker for the chosen type. When an AddRemoteControlChooseTypeEvent arrives on the main thread,
 * the handler records the type, swaps in the brand fragment and updates the title and help icon.
 * The back key uses backState to step back to the type picker or to leave the screen. A
 * ChooseSceneEvent closes the activity. The scene id from the launching intent is passed to every
 * brand fragment it creates.
 */
package com.jallenia.screen.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.ActivityAddRemoteControlBinding
import com.jallenia.screen.event.AddRemoteControlChooseTypeEvent
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.WebViewActivity
import com.jallenia.screen.ui.fragment.AddRemoteControlFragment
import com.jallenia.screen.ui.fragment.ChooseBrandFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setDelayedClickListener

class AddRemoteControlActivity : BaseActivity<ActivityAddRemoteControlBinding>() {

    /**
     * Set only by the type event handler; it is read with !! when a brand fragment is built, so it
     * must be set before that page is shown.
     */
    private var chosenType: RemoteControlType? = null
    private var pagerAdapter: FragmentAdapter? = null
    /**
     * Stays 0 when the launching intent has no "sceneId" extra.
     */
    private var sceneId: Int = 0
    // Current page state; decides what the back key shows next
    private var backState = 101

    /**
     * The "sceneId" key used here must match the key read in initView.
     */
    companion object Launcher {

        @JvmStatic
        fun start(sceneId: Int, context: Context) {
            val intent = Intent(context, AddRemoteControlActivity::class.java)
            intent.putExtra("sceneId", sceneId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_remote_control
    }

    override fun initView() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        sceneId = intent.getIntExtra("sceneId", 0)
        pagerAdapter = FragmentAdapter(this)
        // Starts on the type picker. The 0L matches the id used when back navigation puts this
        // page back.
        pagerAdapter?.addFragment(AddRemoteControlFragment(), 0, 0L)
        // Swiping is disabled, so pages change only through replaceFragment calls in this class.
        mDataBinding.remoteControlPager.isUserInputEnabled = false
        mDataBinding.remoteControlPager.adapter = pagerAdapter
        mDataBinding.backImage.setDelayedClickListener {
            onBackPressed()
        }
        // Opens the help page bundled in the app's assets.
        mDataBinding.ivHelp.setDelayedClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "file:///android_asset/help.html")
            startActivity(intent)
        }
    }

    override fun initDataObserver() {

    }

    /**
     * In state 101 (type picker) the activity closes normally. In state 102 (brand page) it
     * restores the type picker, its title and the help icon, then returns to 101.
     */
    override fun onBackPressed() {
        when (backState) {
            101 -> super.onBackPressed()
            102 -> {
                mDataBinding.titleText.text = "添加遥控器"
                mDataBinding.ivHelp.visibility = View.VISIBLE
                pagerAdapter?.replaceFragment(AddRemoteControlFragment(), 0L)
                backState = 101
            }
            103 -> {
                mDataBinding.titleText.text = (chosenType?.typeName ?: "") + "品牌选择"
                mDataBinding.ivHelp.visibility = View.GONE
                pagerAdapter?.replaceFragment(
                    ChooseBrandFragment.ChooseBrandFragmentFactory.newInstance(chosenType!!, sceneId),
                    1L
                )
                backState = 102
            }
        }
    }

    /**
     * Sets backState to 102 so that the next back press returns to the type picker instead of
     * closing the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddRemoteControlChooseTypeEvent(event: AddRemoteControlChooseTypeEvent) {
        chosenType = event.type
        mDataBinding.titleText.text = event.type.typeName + "品牌选择"
        mDataBinding.ivHelp.visibility = View.GONE
        pagerAdapter?.replaceFragment(
            ChooseBrandFragment.ChooseBrandFragmentFactory.newInstance(chosenType!!, sceneId),
            1L
        )
        backState = 102
    }

    /**
     * Once a scene is chosen, the flow is over and this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseSceneEvent(event: ChooseSceneEvent) {
        finish()
    }
}
