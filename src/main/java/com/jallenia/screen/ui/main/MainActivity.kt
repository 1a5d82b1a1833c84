/*
 * Hosts the two-tab home screen and drives a startup chain of ad and dialog tasks. initVar builds
 * the task order from the stored VIP flag and review mode, fills TaskChainManager's queue and
 * starts it with this activity as host. The chain calls back into runTask for the VIP and privacy
 * dialogs, and each of those dialogs advances the chain by calling TaskChainManager.run. initView
 * restores scenes and remotes from MMKV into SceneCache, then wires a swipe-disabled ViewPager2
 * and a bottom navigation bar that keep each other in sync. After the policy is agreed, page
 * changes after the first can show one interstitial per page.
 */
package com.jallenia.screen.ui.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout
import com.csxa.homeapplianceremote.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.databinding.ActivityMainBinding
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.event.HomeIndexEvent
import com.jallenia.screen.event.MainPagerChangeEvent
import com.jallenia.screen.ui.adapter.FragmentAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.MainFragment
import com.jallenia.screen.ui.fragment.UserFragment
import com.jallenia.startover_lib.taskchain.TaskType
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import unnamed.AppHolder
import unnamed.CancelClickListener
import unnamed.ConfirmClickListener
import unnamed.CommonDialog
import unnamed.SceneCache
import unnamed.TaskChainManager
import unnamed.TaskRunner
import unnamed.ToastUtil
import unnamed.setDelayedClickListener

class MainActivity : BaseActivity<ActivityMainBinding>(), TaskRunner {
    companion object {
        /**
         * Page shown when the view is first set up; showPageAd overwrites currentPageIndex on
         * later page changes.
         */
        const val INITIAL_PAGE_INDEX = 0
    }

    /** Opens the home screen (the splash's "HomeActivity"). */
    object HomeLauncher {
        /**
         * Builds an explicit intent for MainActivity and starts it from the given context.
         */
        fun start(context: Context) = context.startActivity(Intent(context, MainActivity::class.java))
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initVar() {
        // 从MMKV获取VIP弹窗显示标记
        val isShowVip = MMKVUtil.get("IS_SHOW_VIP", true) as Boolean

        // 是否处于审核模式
        val isUnderReview = AppHolder.config.isUnderReview()

        // 构建基础任务列表（所有场景都包含的任务）
        val taskOrder = mutableListOf<TaskType>(
            TaskType.INTERSTITIAL_1
        )
        // IS_SHOW_VIP defaults to true and is set to false by RewardTaskAction, so the VIP dialog
        // (CUSTOM_1) and its following interstitial stay in the order until a reward is claimed.
        if (isShowVip) {
            taskOrder += TaskType.CUSTOM_1
            taskOrder += TaskType.INTERSTITIAL_2
        }

        // Resulting orders: flag true and not under review gives INTERSTITIAL_1, CUSTOM_1,
        // INTERSTITIAL_2, PRIVACY; flag false and not under review gives INTERSTITIAL_1, PRIVACY,
        // INTERSTITIAL_3; flag false under review leaves only INTERSTITIAL_1.
        if(!isUnderReview){
            taskOrder += TaskType.PRIVACY

            if(!isShowVip){
                taskOrder += TaskType.INTERSTITIAL_3
            }
        }

        // 清空任务队列
        TaskChainManager.queue.clear()

        // host and bridge are assigned before start, so the chain begins with this activity and a
        // fresh SQAdBridge, and the cleared queue holds only this order.
        TaskChainManager.run {
            // 初始化参数
            host = this@MainActivity
            bridge = SQAdBridge(this@MainActivity)

            // 添加任务
            val builder =StringBuffer()
            // Types are queued in list order and their names are appended with a trailing space,
            // so the log line shows the exact run order.
            taskOrder.forEachIndexed { _, type ->
                builder.append("${type.name} ")
                queue.offer(type)
            }
            AppHolder.w("TaskChain", "你的任务顺序为：${builder}")
            start(this@MainActivity)
        }
    }

    // 广告状态标记：0=未显示，1=已显示或已跳过
    private val pageAdShown = arrayListOf(1, 0)

    // 当前显示的页面索引（默认值）
    private var currentPageIndex = INITIAL_PAGE_INDEX


    /**
     * initData fills SceneCache before the pager and its fragments are set up.
     */
    @SuppressLint("HardwareIds")
    override fun initView() {
        // 初始化ImmersionBar
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // 初始化数据
        initData()

        // 初始化ViewPager2
        initViewPager()

        // 设置BottomNavigationView
        setupBottomNavigation()

        // 设置当前页
        binding.mainPager.currentItem = currentPageIndex
    }

    override fun initDataObserver() {
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Chooses one of two colour sets for the mainBg shape builder, depending on whether the event
     * carries a remoteControlBean, and passes the view to c in both branches; nothing happens if
     * the view or its shapeBuilder is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainPagerChangeEvent(event: MainPagerChangeEvent) {
        binding.root.findViewById<ShapeLinearLayout>(R.id.mainBg)?.let {
            if(event.remoteControlBean!=null){
               it.shapeBuilder?.run {
                   b = "#00000000".toColor()
                   p = "#DDEAF9".toColor()
                   q = "#EFF4F6".toColor()
                   r_2 = "#F6F7FB".toColor()
                   c(it)
               }
            }else{
                it.shapeBuilder?.run {
                    b = "#F8F8F8".toColor()
                    p = "#00000000".toColor()
                    q = "#00000000".toColor()
                    r_2 = "#00000000".toColor()
                    c(it)
                }
            }
        }
    }

    /**
     * Backing field for shouldActive below; the property delegate reads and writes this same
     * field, so both names always hold the same value.
     */
    var isAdLoaded = false

    /** isAdLoaded under the name the list-style home sets it by. */
    var shouldActive by ::isAdLoaded
    /**
     * Holds the PRIVACY task's dialog after it is shown.
     */
    private var agreementDialog: AgreementDialog? = null
    /**
     * 初始化应用数据（场景和遥控器列表）
     */
    private fun initData() {
        // 初始化场景列表
        val sceneListStr = MMKVUtil.get("SCENE_LIST") as String
        // An empty SCENE_LIST string seeds six default scenes with ids 0 to 5; otherwise the
        // stored JSON array is parsed one element at a time with Gson. Both paths clear the shared
        // list first, so a second call replaces the scenes instead of appending to them.
        SceneCache.scenes.let { sceneList ->
            if (sceneListStr.isEmpty()) {
                // 初始化默认场景
                sceneList.clear()
                sceneList.add(SceneBean(0, "客厅", SceneType.LIVINGROOM.typeId))
                sceneList.add(SceneBean(1, "卧室", SceneType.BEDROOM.typeId))
                sceneList.add(SceneBean(2, "书房", SceneType.STUDY.typeId))
                sceneList.add(SceneBean(3, "办公室", SceneType.OFFICE.typeId))
                sceneList.add(SceneBean(4, "餐厅", SceneType.RESTAURANT.typeId))
                sceneList.add(SceneBean(5, "儿童房", SceneType.CHILDRENSROOM.typeId))
            } else {
                // 解析已保存的场景
                val jsonArray = JSONArray(sceneListStr)
                sceneList.clear()
                for (i in 0 until jsonArray.length()) {
                    sceneList.add(
                        Gson().fromJson(jsonArray.getJSONObject(i).toString(), SceneBean::class.java)
                    )
                }
            }
        }

        // 初始化遥控器列表
        val remoteListStr = MMKVUtil.get("REMOTE_LIST") as String
        // Unlike the scene list, an empty REMOTE_LIST leaves SceneCache.remoteControls untouched
        // instead of clearing it.
        if (!remoteListStr.isEmpty()) {
            val jsonArray = JSONArray(remoteListStr)
            SceneCache.remoteControls.clear()
            for (i in 0 until jsonArray.length()) {
                SceneCache.remoteControls.add(
                    Gson().fromJson(jsonArray.getJSONObject(i).toString(), RemoteControlBean::class.java)
                )
            }
        }
    }


    private var pagerAdapter: FragmentAdapter? = null


    // 添加标记，记录是否是首次选择第一页
    private var isFirstPageSelect = true
    /**
     * 初始化ViewPager2
     */
    private fun initViewPager() {
        // Position 0 holds MainFragment and position 1 holds a UserFragment whose arguments carry
        // TYPE_KEY 1; the Long passed to addFragment is 0L and 1L, matching the positions.
        pagerAdapter = FragmentAdapter(this).apply {
            // 添加Tab0的Fragment
            addFragment(MainFragment(), 0, 0L)

            // 添加Tab1的Fragment
            addFragment(UserFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE_KEY", 1)
                }
            }, 1, 1L)
        }

        binding.mainPager.apply {
            // With swiping off, pages change only through the bottom navigation or through code
            // that sets currentItem.
            isUserInputEnabled = false
            // A limit equal to the item count (two here) keeps both fragments alive, so switching
            // tabs does not recreate them.
            offscreenPageLimit = pagerAdapter!!.itemCount
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The first callback comes from the initial page and is skipped for ads, while
                // every later selection calls showPageAd. selectedItemId is set only when it
                // differs, which keeps this callback and the navigation listener from triggering
                // each other again and again.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 只有在非首次选择第一页时才展示广告
                    if (!isFirstPageSelect) {
                        showPageAd(position)
                    }
                    // 首次选择后更新标记
                    isFirstPageSelect = false
                    // 同步底部导航状态
                    when (position) {
                        0 -> {
                            if (binding.bottomNavigation.selectedItemId != R.id.tab_index) {
                                binding.bottomNavigation.selectedItemId = R.id.tab_index
                            }
                        }
                        1 -> {
                            if (binding.bottomNavigation.selectedItemId != R.id.tab_my) {
                                binding.bottomNavigation.selectedItemId = R.id.tab_my
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 设置底部导航栏
     */
    private fun setupBottomNavigation() {
        binding.bottomNavigation.apply {
            // 加载菜单
            inflateMenu(R.menu.main_bottom_menu)

            itemIconTintList = null  // 关闭图标染色
            labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED // 始终显示所有标签文本

            // Returning true lets the tapped item show as selected. setCurrentItem with
            // smoothScroll false jumps straight to the page, and the guard skips a call when that
            // page is already current.
            setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.tab_index -> {
                        if (binding.mainPager.currentItem != 0) {
                            binding.mainPager.setCurrentItem(0, false)
                        }
                        true
                    }
                    R.id.tab_my -> {
                        if (binding.mainPager.currentItem != 1) {
                            binding.mainPager.setCurrentItem(1, false)
                        }
                        true
                    }
                    else -> false
                }
            }


        }

    }


    /**
     * 显示页面广告
     */

     fun showPageAd(pageIndex: Int) {
        // currentPageIndex is recorded even when no ad follows.
        currentPageIndex = pageIndex
        // 若用户不同意隐私政策，不显示广告
        if (!(MMKVUtil.get("isAgreePolicy", false) as Boolean)) {
            return
        }

        // 检查广告是否已显示
        if (pageAdShown[pageIndex] == 0) {
            // pageAdShown starts as [1, 0], so page 0 never triggers an ad. The first visit to
            // page 1 flips its slot to 1 and starts the interstitial, and later visits show
            // nothing for the rest of this activity instance.
            pageAdShown[pageIndex] = 1 // 标记为已显示

            // 显示插屏广告
            adBridge.startInterstitial(this)
        }
    }

    private var lastBackPressTime = 0L
    override fun onBackPressed() {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime is unaffected by wall-clock changes. Example: a press at 10000 ms
            // shows the toast; a press at 11500 ms is only 1500 ms later and finishes the
            // activity. A press after more than 2000 ms shows the toast again and restarts the
            // window.
            if (now - lastBackPressTime > 2000L) {
                ToastUtil.show("再按一次退出应用")
                lastBackPressTime = now
            } else {
                finish()
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HomeIndexEvent) {
        // Returning to page 0 fires the page callback, which then selects tab_index in the bottom
        // navigation.
        binding.mainPager.currentItem = 0
    }


    /**
     * 执行任务链中的任务（VIP弹窗、隐私协议）
     */
    override fun runTask(type: TaskType) {
        // Only CUSTOM_1 and PRIVACY are handled here; other types do nothing in this method.
        // Cancel, RewardTaskAction and agreement each call TaskChainManager.run with this activity
        // and the finished type, which moves the chain on.
        when(type){
            TaskType.CUSTOM_1->{

                // 对话框展示逻辑
                val onConfirm: (() -> Unit) -> Unit = { onSkip ->
                    adBridge.startRewardVideo(
                        activity = this@MainActivity,
                        rewardVerify = RewardTaskAction(onSkip, this@MainActivity, type),
                        isLoadLandscape = true
                    )
                }
                // Cancel calls onSkip and then advances the chain at once. Confirm instead starts
                // a reward video and leaves advancing to RewardTaskAction when that action is
                // invoked.
                val onCancel: (() -> Unit) -> Unit = { onSkip ->
                    onSkip()
                    TaskChainManager.run(this@MainActivity,type)
                }
                // 构造对话框
                val dialog = CommonDialog(this@MainActivity)

                val vipDialogContentView =
                    LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_vip, null)

                //设置取消按钮
                vipDialogContentView.findViewById<View>(R.id.must_cancel_any)?.apply {
                    setDelayedClickListener(CancelClickListener(onCancel, dialog))
                }

                //设置确认按钮
                vipDialogContentView.findViewById<View>(R.id.must_confirm_any)?.apply {
                    setDelayedClickListener(ConfirmClickListener(onConfirm, dialog))
                    // Both animators pulse the confirm button from 1.0 to 1.1 and back over 2000
                    // ms and repeat forever, so the button grows evenly in both directions.
                    ObjectAnimator.ofFloat(this, "scaleX", 1.0f,1.1f, 1.0f).apply {
                        duration=2000
                        repeatCount=ValueAnimator.INFINITE
                        start()
                    }
                    ObjectAnimator.ofFloat(this, "scaleY", 1.0f,1.1f, 1.0f).apply {
                        duration=2000
                        repeatCount=ValueAnimator.INFINITE
                        start()
                    }
                }


                // Back can dismiss the dialog, but touches outside it cannot.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(vipDialogContentView)

                // 页面未关闭时才显示
                if (!isFinishing) {
                    dialog.show()
                }

            }
            TaskType.PRIVACY->{
                // Agreeing saves isAgreePolicy, which showPageAd checks before any page ad, and
                // then advances the chain.
                agreementDialog = AgreementDialog().apply {
                    onAgreed = {
                        MMKVUtil.save("isAgreePolicy", true)
                        TaskChainManager.run(this@MainActivity,type)
                    }
                }
                agreementDialog?.show(supportFragmentManager, "agreement")
            }
            else ->{}
        }
    }

    override fun onTaskChainFinished() {
    }

    override fun onResume() {
        super.onResume()
        mainHandler.postDelayed({
        },60)
    }

}
