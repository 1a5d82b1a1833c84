/*
 * Shows every SceneType in a two-column grid so the user can pick a type for a new scene. The enum
 * values are copied into the adapter's backing list once, in initView. Child clicks are passed to
 * MultiCallbackAdapter along with this activity.
 */
package com.jallenia.screen.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.databinding.ActivityAddSceneBinding
import com.jallenia.screen.ui.adapter.AddSceneAdapter
import com.jallenia.screen.ui.base.BaseActivity
import unnamed.MultiCallbackAdapter
import unnamed.setDelayedClickListener

class AddSceneActivity : BaseActivity<ActivityAddSceneBinding>() {

    private val sceneTypes = ArrayList<SceneType>()
    /**
     * Public because SceneCreateCallback reads adapter.data[position].typeId to build the new
     * scene.
     */
    val adapter = AddSceneAdapter(sceneTypes)

    companion object {
        const val DEFAULT_INDEX = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, AddSceneActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_scene
    }

    override fun initView() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        mDataBinding.sceneList.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@AddSceneActivity.adapter
        }
        mDataBinding.backImage.setDelayedClickListener {
            finish()
        }
        adapter.setOnItemChildClickListener(MultiCallbackAdapter(this))
        // The adapter wraps sceneTypes, so the list is filled in place and then
        // notifyDataSetChanged redraws the grid.
        SceneType.values().forEach {
            sceneTypes.add(it)
        }
        adapter.notifyDataSetChanged()
    }

    override fun initDataObserver() {
    }
}
