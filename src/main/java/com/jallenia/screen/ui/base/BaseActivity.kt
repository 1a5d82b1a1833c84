/*
 * Base class for the app's data-bound activities. onCreate inflates getLayoutId() into
 * mDataBinding, makes the status bar transparent with dark icons, then runs initVar, initView and
 * initDataObserver in that order, and finally registers with EventBus when needsEventBus() allows
 * it. onDestroy undoes this: it unregisters, cancels the coroutine holder and clears the main
 * handler's queue. The class also pins the font scale to 1.0 and drops a repeated launch of the
 * same page within 500 ms.
 */
package com.jallenia.screen.ui.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineHolder
import unnamed.CoroutineHolders
import org.greenrobot.eventbus.EventBus
import unnamed.MainHandlerCallback

abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    protected lateinit var mDataBinding: DB
    private val coroutineHolder: CoroutineHolder = CoroutineHolders.create()
    protected val adBridge: SQAdBridge by lazy { SQAdBridge(this) }
    private var lastActivityName: String? = null
    private var lastLaunchTime: Long = 0

    protected val mainHandler: Handler by lazy {
        Handler(
            Looper.getMainLooper(),
            MainHandlerCallback(this)
        )
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineHolder.context

    override fun getResources(): Resources {
        // 忽略系统字体缩放，始终使用1.0
        val res = super.getResources()
        val config = res.configuration
        // Only scales above 1.0 are reset, so a system scale of 1.15 becomes 1.0, while 0.85 gives
        // a negative difference and is kept.
        if (config.fontScale - 1.0f > 0.00001) {
            config.fontScale = 1.0f
            // updateConfiguration applies the changed scale to these resources, so later lookups
            // through them use 1.0.
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // The throttle key is the target class name, or else the action; an intent with neither is
        // started with no throttling.
        val activityName = intent.component?.className ?: intent.action ?: run {
            // 如果没有组件名和Action，直接启动Activity
            super.startActivityForResult(intent, requestCode, options)
            return
        }

        // 500ms内重复启动同一页面时忽略
        val currentTime = SystemClock.uptimeMillis()
        // With the same name launched at 1000 ms and again at 1300 ms, 1000 < 800 is false and the
        // launch is dropped; at 1600 ms, 1000 < 1100 holds and it starts.
        val canStart = activityName != lastActivityName || lastLaunchTime < (currentTime - 500)
        lastActivityName = activityName
        // The time is stored even for a dropped launch, so taps every 300 ms keep being dropped.
        lastLaunchTime = SystemClock.uptimeMillis()
        if (canStart) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * 获取当前的ViewBinding
     * @return 当前的ViewBinding
     */
    protected fun getBinding(): DB {
        return mDataBinding
    }

    @get:JvmName("binding")
    protected val binding: DB
        get() = mDataBinding

    /**
     * 获取当前的layoutId
     * 该方法用于在子类中提供当前Activity的布局ID，
     * 以便在相关方法中使用。
     * @return 当前的layoutId
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化
     */
    protected fun init() {
        initVar()
        initView()
    }

    /**
     * 初始化变量
     */
    protected open fun initVar(){

    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * Only AddRemoteControlActivity subscribes by default, and onDestroy checks the same flag
     * before it unregisters.
     */
    protected open fun needsEventBus(): Boolean {
        return this is AddRemoteControlActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mDataBinding is assigned here, so reading getBinding() or binding before this line
        // throws on the uninitialized lateinit.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        // 沉浸式状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        // Views are set up before the observers, so initDataObserver can rely on what initView
        // built.
        init()
        initDataObserver()
        if (needsEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * 初始化数据的观察者
     */
    abstract fun initDataObserver()

    override fun onDestroy() {
        if (needsEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        CoroutineHolders.cancel(this)
        
        // 清理Handler中的消息
        mainHandler.removeCallbacksAndMessages(null)
        
        super.onDestroy()
    }
}
