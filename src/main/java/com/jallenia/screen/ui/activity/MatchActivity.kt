/*
 * Runs the pairing flow for a new remote. It reads the scene id, appliance type, brand id and
 * cName from the intent, then shows a pager whose match page is chosen by type and receives the
 * brand id. Progress in the title, a pulsing image and saving are exposed as public methods.
 * saveRemote stores the remote at the head of the cached list, persists it, posts a
 * ChooseSceneEvent for the scene and closes the screen. The two pulse animators are shared fields,
 * so startPulse replaces them and cancelAnimators acts on whichever pair is current.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.ActivityMatchBinding
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.EmptyFragment
import com.jallenia.screen.ui.fragment.MatchAirFragment
import com.jallenia.screen.ui.fragment.MatchFanFragment
import com.jallenia.screen.ui.fragment.MatchLampFragment
import com.jallenia.screen.ui.fragment.MatchTvFragment
import com.gyf.immersionbar.ImmersionBar
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.SceneCache
import unnamed.ToastUtil

class MatchActivity : BaseActivity<ActivityMatchBinding>() {

    var  sceneId = DEFAULT_SCENE_ID
    var typeId = DEFAULT_TYPE_ID
    var brandId = DEFAULT_BRAND_ID
    /**
     * Built in initView, and every call goes through ?., so use before initView does nothing.
     */
    var remoteFragmentAdapter: FragmentAdapter? = null
    /**
     * Joined with typeName, it forms both the remote's default name and the title text.
     */
    var cName = ""
    /**
     * Set from the matched RemoteControlType; it stays empty when typeId matches no case.
     */
    var typeName = ""

    /**
     * Total step count shown in the title, which is 3.
     */
    val maxProgressStep = STOP_STEP
    /**
     * Length of one pulse cycle in milliseconds, which is 2000.
     */
    val animationDuration = TOTAL_TIME.toInt()

    /**
     * These start as animators with no target, so cancelAnimators can run before any pulse begins;
     * startPulse replaces both.
     */
    var scaleXAnimator: ValueAnimator = ValueAnimator.ofFloat()
    var scaleYAnimator: ValueAnimator = ValueAnimator.ofFloat()

    override fun getLayoutId(): Int {
        return R.layout.activity_match
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        sceneId = intent.getIntExtra("sceneId", DEFAULT_SCENE_ID)
        typeId = intent.getIntExtra("typeId", DEFAULT_TYPE_ID)
        brandId = intent.getIntExtra("brandId", DEFAULT_BRAND_ID)
        cName = intent.getStringExtra("cName").toString()

        // Position 0 holds a placeholder that carries the scene id. The type's match page is then
        // passed to replaceFragment with its own id.
        remoteFragmentAdapter = FragmentAdapter(this)
        remoteFragmentAdapter?.addFragment(EmptyFragment().apply {
            arguments = Bundle().apply {
                putInt("sceneId", sceneId)
            }
        }, 0, 0L)
        // Swiping is turned off, so the user cannot page away from the match page by hand.
        mDataBinding.remoteControlPager.setUserInputEnabled(false)
        mDataBinding.remoteControlPager.adapter = remoteFragmentAdapter
        // Each branch records the type's name and gives its match page the brand id. A typeId with
        // no case leaves only the placeholder page.
        when (typeId) {
            RemoteControlType.AIR.typeId -> {
                typeName = RemoteControlType.AIR.typeName
                remoteFragmentAdapter?.replaceFragment(
                    MatchAirFragment().apply {
                        arguments = Bundle().apply {
                            putInt("brandId", brandId)
                        }
                    },
                    1L,
                )
            }

            RemoteControlType.TV.typeId -> {
                typeName = RemoteControlType.TV.typeName
                remoteFragmentAdapter?.replaceFragment(
                    MatchTvFragment().apply {
                        arguments = Bundle().apply {
                            putInt("brandId", brandId)
                        }
                    },
                    2L,
                )
            }

            RemoteControlType.FAN.typeId -> {
                typeName = RemoteControlType.FAN.typeName
                remoteFragmentAdapter?.replaceFragment(
                    MatchFanFragment().apply {
                        arguments = Bundle().apply {
                            putInt("brandId", brandId)
                        }
                    },
                    3L,
                )
            }

            RemoteControlType.LAMP.typeId -> {
                typeName = RemoteControlType.LAMP.typeName
                remoteFragmentAdapter?.replaceFragment(
                    MatchLampFragment().apply {
                        arguments = Bundle().apply {
                            putInt("brandId", brandId)
                        }
                    },
                    4L,
                )
            }
        }

        mDataBinding.backImage.setOnClickListener {
            cancelAnimators()
            finish()
        }

        // The title starts at step 1: with cName X and typeName Y it reads XY(1/3).
        updateProgress(1)
    }

    /** One more than the largest id any remote has, so no two remotes share an id. */
    private fun newRemoteId() = (SceneCache.remoteControls.maxOfOrNull { it.id ?: 0 } ?: 0) + 1

    /**
     * protocolId is the code set that answered. A duplicate name in this scene first prompts for a rename,
     * and the remote is saved only once the rename succeeds.
     */
    fun saveRemote(protocolId: Int) {
        // The duplicate check uses the default name within this scene only. On a clash the
        // dialog's callback does the save, and this call returns at once.
        if (SceneCache.containsRemote(sceneId, cName + typeName)) {
            val name = cName + typeName
            DialogUtil.showRenameDialog(this, "修改名称(存在同名)", name, sceneId) { newName ->
                ToastUtil.show("修改成功")
                val remote = RemoteControlBean(
                    id = newRemoteId(),
                    name = newName,
                    typeId = typeId,
                    sceneId = sceneId,
                    brandId = brandId,
                    protocolId = protocolId,
                )
                // Index 0 puts the newest remote first in the cached list.
                SceneCache.remoteControls.add(0, remote)
                // The list is persisted before the scene event goes out and the screen closes.
                SceneCache.saveRemoteList()
                finishWithScene()
            }
            return
        }

        val name = cName + typeName
        val remote = RemoteControlBean(
            id = newRemoteId(),
            name = name,
            typeId = typeId,
            sceneId = sceneId,
            brandId = brandId,
            protocolId = protocolId,
        )
        SceneCache.remoteControls.add(0, remote)
        SceneCache.saveRemoteList()
        finishWithScene()
    }

    fun cancelAnimators() {
        // end() jumps to the last keyframe, scale 1.0, so the image is left at rest size.
        if (scaleXAnimator.isRunning) scaleXAnimator.end()
        if (scaleYAnimator.isRunning) scaleYAnimator.end()
    }

    override fun onDestroy() {
        // The pulse repeats forever, so it stops with the screen however the screen closes.
        cancelAnimators()
        super.onDestroy()
    }

    fun finishWithScene() {
        // A bare scene carrying only the id and type, with the name left blank.
        val scene = SceneBean()
        scene.id = sceneId
        scene.name = ""
        scene.typeId = typeId
        // Posted before finish, so subscribers get the scene that received the new remote.
        EventBus.getDefault().post(ChooseSceneEvent(scene))
        finish()
    }

    fun updateProgress(step: Int) {
        // For example, step 2 with cName X and typeName Y shows XY(2/3).
        mDataBinding.titleText.text = "${cName}${typeName}($step/$maxProgressStep)"
    }

    fun startPulse(imageView: ImageView) {
        // Scale goes from 1.0 to 1.5 and back in each 2000 ms cycle, with both axes in step so the
        // image grows evenly.
        scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", PULSE_REST_SCALE, PULSE_PEAK_SCALE, PULSE_REST_SCALE)
        scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", PULSE_REST_SCALE, PULSE_PEAK_SCALE, PULSE_REST_SCALE)
        scaleXAnimator.duration = animationDuration.toLong()
        scaleYAnimator.duration = animationDuration.toLong()
        // The animators repeat until cancelAnimators ends them, which both the back button and
        // onDestroy call.
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.start()
        scaleYAnimator.start()
    }


    object MatchLauncher {
        /**
         * These extra keys must match the keys that initView reads.
         */
        fun start(context: Context, cName: String, sceneId: Int, typeId: Int, brandId: Int) {
            val intent = Intent(context, MatchActivity::class.java)
            intent.putExtra("sceneId", sceneId)
            intent.putExtra("typeId", typeId)
            intent.putExtra("brandId", brandId)
            intent.putExtra("cName", cName)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val DEFAULT_SCENE_ID  = 0
        /**
         * Exposes the default scene id, 0, outside the class.
         */
        const val DEFAULT_SCENE = DEFAULT_SCENE_ID
        private const val DEFAULT_TYPE_ID = 0
        private const val DEFAULT_BRAND_ID = 0
        private const val DEFAULT_CHANGE_SCENE_ID = 4
        private const val STOP_STEP = 3
        private const val TOTAL_TIME = 2000L
        private const val PULSE_REST_SCALE = 1.0f
        private const val PULSE_PEAK_SCALE = 1.5f
    }

}
