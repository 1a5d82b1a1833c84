/*
 * Shows the saved scenes in a two-column grid, each carrying the remote controls assigned to it.
 * The list is rebuilt from SceneCache on every resume, so a scene added in AddSceneActivity
 * appears when the user comes back. Item clicks and child clicks go to listener classes that
 * receive this activity. SceneItemMenuAction then reads adapter.data from it.
 */
package com.jallenia.screen.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.ActivityChooseSceneBinding
import com.jallenia.screen.ui.adapter.ChooseSceneAdapter
import com.jallenia.screen.ui.base.BaseActivity
import unnamed.ChooseSceneItemChildClickListener
import unnamed.ChooseSceneItemClickListener
import unnamed.SceneCache
import unnamed.setDelayedClickListener

class ChooseSceneActivity : BaseActivity<ActivityChooseSceneBinding>() {

    /**
     * The adapter is built on this list, so changes to it show up after notifyDataSetChanged.
     */
    val scenes = ArrayList<SceneBean>()
    val adapter = ChooseSceneAdapter(scenes)

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_scene
    }

    override fun initView() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        mDataBinding.sceneList.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@ChooseSceneActivity.adapter
        }
        mDataBinding.backImage.setDelayedClickListener {
            finish()
        }
        mDataBinding.addImage.setDelayedClickListener {
            AddSceneActivity.start(this)
        }
        adapter.setOnItemClickListener(ChooseSceneItemClickListener(this))
        adapter.setOnItemChildClickListener(
            ChooseSceneItemChildClickListener(this, 2))
    }

    override fun initDataObserver() {
    }

    companion object {
        /**
         * The options bundle is passed to startActivity, for example to carry launch animation
         * options.
         */
        fun start(context: Context, options: Bundle?) =
            context.startActivity(Intent(context, ChooseSceneActivity::class.java), options)
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared first so that repeated resumes do not add the scenes again.
        scenes.clear()
        val copy = SceneCache.scenes.toMutableList()
        copy.forEach {
            // Each scene gets a new list of the cached remote controls whose sceneId equals its
            // id. For example, controls with sceneId 1, 2 and 1 give scene 1 two entries, and a
            // scene with no matches gets an empty list.
            it.listRemoteControl =
                SceneCache.remoteControls.filterTo(ArrayList<RemoteControlBean>()) { bean -> bean.sceneId == it.id }
        }
        scenes.addAll(copy)
        adapter.notifyDataSetChanged()
    }
}
