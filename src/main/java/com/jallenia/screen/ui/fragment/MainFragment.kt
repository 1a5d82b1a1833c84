/*
 * Runs the main remote-control screen: a title bar, a side drawer listing the remotes of the
 * current scene, and a ViewPager2 that cannot be swiped and whose single page is swapped for the
 * panel matching the selected remote. loadScene refills the shared remoteControls list from
 * SceneCache for sceneId and then calls showRemote with the first remote, or null when there is
 * none. showRemote posts a MainPagerChangeEvent, switches the title bar between scene mode and
 * remote mode, and replaces page 0. EventBus handlers for choosing or deleting a scene re-enter
 * loadScene on the main thread. sceneId is shared state read by EmptyFragment arguments, the
 * add-remote launcher and the scene lookups, so it must be updated before any of those run.
 */
package com.jallenia.screen.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.hardware.ConsumerIrManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxa.homeapplianceremote.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.bean.DeleteSceneBean
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.databinding.FragmentMainBinding
import com.jallenia.screen.event.ChooseSceneEvent
import com.jallenia.screen.event.MainPagerChangeEvent
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.jallenia.screen.ui.activity.ChooseSceneActivity
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.adapter.RemoteControlAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogCancelListener
import unnamed.CommonDialog
import unnamed.DelegatingListener
import unnamed.DeleteRemoteClick
import unnamed.DescriptionClick
import unnamed.LampCommands
import unnamed.OnRemoteSelectListener
import unnamed.ProblemLinkClick
import unnamed.SceneCache
import unnamed.ShowAddRemoteRunnable
import unnamed.UpdateNameClick
import unnamed.ClickHandler
import unnamed.setOnDebouncedClickListener

class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Created in initView before loadScene is called, so the first showRemote call already finds
     * it set.
     */
    var pagerAdapter: FragmentAdapter? = null
    @JvmField
    var currentRemote: RemoteControlBean? = null

    /**
     * Main-looper handler for delayed UI work; onDestroy clears every pending callback on it.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Lazy, so requireActivity runs only on first use, from the match-success dialog callback,
     * when the fragment is attached.
     */
    val adBridge by lazy { SQAdBridge(requireActivity()) }
    @JvmField
    val remoteControls = ArrayList<RemoteControlBean>()
    @JvmField
    val remoteAdapter = RemoteControlAdapter(remoteControls)
    var popupMenu: PopupWindow? = null
    /**
     * Starts at 0 and changes only when a scene supplies an id; loadScene keeps the old value if
     * scene.id is null.
     */
    var sceneId = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initView() = mDataBinding.run {
        // 抽屉内的遥控器列表
        rvRemote.layoutManager = LinearLayoutManager(requireContext())
        rvRemote.adapter = remoteAdapter
        //设置禁止滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        pagerAdapter = FragmentAdapter(requireActivity())
        pagerAdapter?.let {
            // Placeholder page built before loadScene runs, so it gets the starting sceneId;
            // showRemote replaces it moments later.
            it.addFragment(EmptyFragment().also { fragment ->
                fragment.arguments = Bundle().apply { putInt("sceneId", sceneId) }
            }, 0, 0L)
        }
        viewPager.isUserInputEnabled = false // 禁止手动滑动
        viewPager.adapter = pagerAdapter

        tvTitleBarLeft.setOnDebouncedClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ChooseSceneActivity::class.java)) // 启动Activity
        }

        ivTitleBarLeft.setOnDebouncedClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }

        ivTitleBarRight.setOnDebouncedClickListener {
            // The popup and its three click handlers are built once on the first tap and reused on
            // every later tap.
            if (popupMenu == null) {
                val popupView = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.layout_index_popup, null)


                // 获取内部 TextView
                val tvUpdateName = popupView.findViewById<View>(R.id.tvUpdateName)
                val tvDelete = popupView.findViewById<View>(R.id.tvDelete)
                val tvDesc = popupView.findViewById<View>(R.id.tvDesc)

                // 宽度 130dp -> px
                val popupWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    130f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                // 高度 120dp -> px
                val popupHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    120f,
                    Resources.getSystem().displayMetrics
                ).toInt()

                // 创建 PopupWindow
                popupMenu = PopupWindow(
                    popupView,
                    popupWidth,
                    popupHeight
                ).apply {
                    // Lets a touch outside the popup dismiss it without choosing an item.
                    isOutsideTouchable = true
                }

                // 绑定点击事件
                tvUpdateName.setOnDebouncedClickListener(UpdateNameClick(this@MainFragment))
                tvDelete.setOnDebouncedClickListener(DeleteRemoteClick(this@MainFragment))
                tvDesc.setOnDebouncedClickListener(DescriptionClick(this@MainFragment))
            }

            popupMenu?.let {
                // The negative y offset, -60 px at density 3.0, lifts the popup so it overlaps the
                // bottom of the button.
                it.showAsDropDown(ivTitleBarRight, 0,TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    -20f,
                    Resources.getSystem().displayMetrics
                ).toInt())
            }
        }

        ivDrawerTitleBack.setOnDebouncedClickListener {
            drawerLayout.closeDrawers()
        }

        tvDrawerTitleScene.setOnDebouncedClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, ChooseSceneActivity::class.java)) // 启动Activity
        }

        ivDrawerDelete.setOnDebouncedClickListener {
            // Edit mode is a flag on the adapter; notifyDataSetChanged redraws every row so each
            // one picks up the new mode.
            remoteAdapter.isEditMode = true
            remoteAdapter.notifyDataSetChanged()
            ivDrawerDelete.visibility = View.GONE
            tvDrawerCancel.visibility = View.VISIBLE
        }
        tvDrawerCancel.setOnDebouncedClickListener {
            remoteAdapter.isEditMode = false
            // Cancelling also resets deletePosition to -1 so no row stays marked for deletion.
            remoteAdapter.deletePosition = -1
            remoteAdapter.notifyDataSetChanged()
            ivDrawerDelete.visibility = View.VISIBLE
            tvDrawerCancel.visibility = View.GONE
        }
        llDrawerAddRemoteControl.setOnDebouncedClickListener {
            AddRemoteControlActivity.Launcher.start(sceneId, requireContext())
            // Posted 200 ms after the add-remote activity is started; if the fragment is destroyed
            // first, onDestroy drops the runnable.
            mainHandler.postDelayed(
                ShowAddRemoteRunnable(this@MainFragment, 4)
                , 200
            )
        }

        remoteAdapter.setOnItemChildClickListener(DelegatingListener(this@MainFragment))

        remoteAdapter.setOnItemClickListener(OnRemoteSelectListener(this@MainFragment))

        tvDrawerCheckDevice.setOnDebouncedClickListener {
            updateIrVisibility()
        }

        llDeviceCheck.setOnDebouncedClickListener {
            // Brand and model come from android.os.Build and are shown in the no-emitter dialog.
            val phoneInfo = "手机的型号：${Build.BRAND} ${Build.MODEL}"
            val hostActivity = requireActivity()
            val helpAction = NoInfraredHelpAction(this@MainFragment)
            // 无红外发射器提示弹窗
            val dialog = CommonDialog(hostActivity)
            val dialogView = LayoutInflater.from(hostActivity)
                .inflate(R.layout.dialog_no_infrared, null)
            val tvPhoneInfo = dialogView.findViewById<TextView>(R.id.tv_phone_info)
            val tvLookProblem = dialogView.findViewById<View>(R.id.tv_look_problem)
            val tvCancel = dialogView.findViewById<View>(com.jallenia.ad.R.id.tv_cancel)
            tvPhoneInfo.text = phoneInfo
            tvLookProblem.setOnClickListener(ProblemLinkClick(2, helpAction, dialog))
            tvCancel.setOnClickListener(DialogCancelListener(dialog, 2))
            dialog.setContentView(dialogView)
            dialog.setCancelable(true)
            dialog.show()
        }

        // 初始加载当前场景
        loadScene(SceneCache.loadFirstScene())
        // 检测设备是否有红外发射器
        updateIrVisibility()
    }

    override fun initDataObserver() {
    }

    override fun onFirstResume() {

    }

    /**
     * The event is posted before currentRemote and the views change, and it carries the new
     * remote, or null, as its payload.
     */
    fun showRemote(remoteControl: RemoteControlBean?) {
        EventBus.getDefault()
            .post(MainPagerChangeEvent(remoteControl))

        currentRemote = remoteControl
        // Null switches the title bar to scene mode and shows an EmptyFragment for the current
        // sceneId, returning before LampCommands is touched.
        if(remoteControl == null){
            mDataBinding.tvTitle.text = "遥控器"
            mDataBinding.tvTitleBarLeft.visibility = View.VISIBLE
            mDataBinding.ivTitleBarLeft.visibility = View.GONE
            mDataBinding.ivTitleBarRight.visibility = View.GONE
            pagerAdapter?.let {
                it.replaceFragment(EmptyFragment().also { fragment ->
                    fragment.arguments = Bundle().apply { putInt("sceneId", sceneId) }
                }, 0)
            }
            return
        }
        LampCommands.localBrandId = remoteControl.brandId.toString()
        // For example, brandId 12 with protocolId 5 gives localBrandId "12" and deviceId "12_5".
        LampCommands.deviceId = LampCommands.localBrandId + "_" + remoteControl.protocolId
        com.didichuxing.doraemonkit.util.b.c("当前品牌id${remoteControl.brandId}_${remoteControl.protocolId}")

        mDataBinding.tvTitle.text = remoteControl.name
        mDataBinding.tvTitleBarLeft.visibility = View.GONE
        mDataBinding.ivTitleBarLeft.visibility = View.VISIBLE
        mDataBinding.ivTitleBarRight.visibility = View.VISIBLE

        // Each known type passes its own second argument, 1 to 4, with 0 used for the empty page;
        // a typeId matching none of them leaves the previous page in place.
        when (remoteControl.typeId) {
            RemoteControlType.AIR.typeId -> pagerAdapter?.replaceFragment(AirFragment(), 1)
            RemoteControlType.TV.typeId -> pagerAdapter?.replaceFragment(TvFragment(), 2)
            RemoteControlType.FAN.typeId -> pagerAdapter?.replaceFragment(FanFragment(), 3)
            RemoteControlType.LAMP.typeId -> pagerAdapter?.replaceFragment(LampFragment(), 4)
        }
    }

    fun updateIrVisibility() {
        // A null manager counts as having no emitter, so the device-check row stays visible.
        val hasIr = (LampCommands.irManager as ConsumerIrManager?)?.hasIrEmitter() ?: false
        if (hasIr) {
            mDataBinding.llDeviceCheck.visibility = View.GONE
        } else {
            mDataBinding.llDeviceCheck.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadScene(scene: SceneBean) {
        // sceneId is set first because the remote lookup below and any EmptyFragment built in
        // showRemote read the field, not the scene.
        sceneId = scene.id ?: sceneId
        mDataBinding.tvTitleBarLeft.text = scene.name
        mDataBinding.tvDrawerTitleScene.text = scene.name
        remoteControls.clear()
        // The list is filled from the sceneId field, which now holds scene.id.
        remoteControls.addAll(SceneCache.findRemotesBySceneId(sceneId))
        // Loading a scene always leaves delete mode, clears the marked row and hides the cancel
        // button.
        remoteAdapter.isEditMode = false
        remoteAdapter.deletePosition = -1
        remoteAdapter.notifyDataSetChanged()
        mDataBinding.tvDrawerCancel.visibility = View.GONE
        // Selection is reset to the first row even when the list is empty.
        remoteAdapter.setSelectedPosition(0)
        com.didichuxing.doraemonkit.util.b.c(
            "长度=${remoteControls.size}"
        )
        // An empty scene hides the drawer delete button and shows the placeholder; otherwise the
        // first remote is shown.
        if (remoteControls.size < 1) {
            currentRemote = null
            mDataBinding.ivDrawerDelete.visibility = View.GONE
            showRemote(null)
        } else {
            currentRemote = remoteControls[0]
            mDataBinding.ivDrawerDelete.visibility = View.VISIBLE
            showRemote(remoteControls[0])
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseSceneEvent(event : ChooseSceneEvent){
        // A null or empty name shows a match-success dialog with a feed ad; either button runs
        // onResult, which starts an interstitial only for result 0.
        if(event.bean.name.isNullOrEmpty()){
            (activity as MainActivity).isAdLoaded = true
            val hostActivity = requireActivity()
            val onResult: (Int) -> Unit = { result ->
                if (result == 0) {
                    (activity as MainActivity).isAdLoaded = false
                    adBridge.startInterstitial(requireActivity())
                }
            }
            // 匹配成功弹窗
            val dialog = CommonDialog(hostActivity)
            val dialogView = LayoutInflater.from(hostActivity)
                .inflate(R.layout.dialog_match_success, null)
            val tvUse = dialogView.findViewById<TextView>(R.id.tv_use)
            val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
            val licenseAd = dialogView.findViewById<FrameLayout>(R.id.license_ad)
            tvUse.setOnClickListener(ClickHandler(0, dialog, onResult))
            ivClose.setOnClickListener(ClickHandler(0, dialog, onResult))
            dialog.setContentView(dialogView)
            dialog.setCancelable(true)
            dialog.show()
            SQAdBridge(hostActivity).startFeed(hostActivity, licenseAd)
        }
        // The bean must carry an id; a null id throws here, before loadScene runs.
        sceneId = event.bean.id!!
        // Looks up the stored scene's name, falling back to an empty string when SceneCache.scenes
        // has no scene with this id.
        event.bean.name = SceneCache.scenes.find { it.id == sceneId }.let { if (it != null) it.name else "" }
        // A scene with no remotes opens the add-remote screen and still loads the empty scene
        // behind it, closing the drawer.
        if(SceneCache.findRemotesBySceneId(sceneId).isEmpty()){
            AddRemoteControlActivity.Launcher.start(sceneId, requireContext())
            loadScene(event.bean)
            mDataBinding.drawerLayout.closeDrawers()
        } else {
            loadScene(event.bean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteSceneEvent(bean : DeleteSceneBean){
        // Only the deletion of the scene on screen matters; deleting any other scene changes
        // nothing here.
        if(sceneId == bean.id){
            // loadScene sets sceneId again from the same first scene.
            sceneId = SceneCache.loadFirstScene().id!!
            loadScene(SceneCache.loadFirstScene())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every callback and message on the handler, including a pending
        // ShowAddRemoteRunnable.
        mainHandler.removeCallbacksAndMessages(null)
    }

}
