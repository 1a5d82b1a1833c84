/*
 * Shows the empty-state screen: a feed ad in the ad container, a button that opens the
 * add-remote-control screen for the scene id from the arguments, and a link to the bundled help
 * page.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentEmptyBinding
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.ui.base.WebViewActivity
import com.csxa.homeapplianceremote.R
import unnamed.setDelayedClickListener

class EmptyFragment : BaseFragment<FragmentEmptyBinding>() {
    /**
     * Created on first use in initView and tied to the hosting activity.
     */
    private val adBridge by lazy { SQAdBridge(requireActivity()) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_empty
    }

    override fun initView() {
        adBridge.startFeed(requireActivity(), mDataBinding.adContainer)

        // Null only when the fragment has no arguments, in which case the add button does nothing;
        // a missing key gives 0.
        val sceneId = arguments?.getInt("sceneId", DEFAULT_VALUE)

        mDataBinding.addRemoteControlButton.setDelayedClickListener {
            if (sceneId != null){
                AddRemoteControlActivity.Launcher.start(sceneId, requireContext())
            }
        }
        mDataBinding.usingTutorialsText.setDelayedClickListener {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            // The help page is loaded from the app's assets by WebViewActivity through its "url"
            // extra.
            intent.putExtra("url", "file:///android_asset/help.html")
            requireActivity().startActivity(intent)
        }
    }

    override fun initDataObserver() {

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
