package com.jallenia.screen.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jallenia.screen.ui.fragment.MainFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineHolder
import unnamed.CoroutineHolders
import org.greenrobot.eventbus.EventBus
import unnamed.ToastRunnable

/**
 * Base for data-bound fragments: inflates in onCreateView, then runs initView and initDataObserver
 * from onViewCreated.
 */
abstract class BaseFragment<DB : ViewDataBinding> : Fragment(), CoroutineScope{
    protected lateinit var mDataBinding: DB

    /**
     * 获取ViewBinding实例
     *
     * @return DB 返回ViewBinding实例，用于访问布局文件中的视图
     */
    fun getBinding(): DB {
        return mDataBinding
    }

    @get:JvmName("binding")
    val binding: DB
        get() = mDataBinding

    private val coroutineHolder: CoroutineHolder = CoroutineHolders.create()

    override val coroutineContext: CoroutineContext
        get() = coroutineHolder.context

    /**
     * Lives on the fragment rather than its view, so onFirstResume fires once per instance even if
     * the view is recreated.
     */
    private var isFirstResume = true

    /**
     * 获取当前的layoutId
     * 该方法用于在子类中提供当前Fragment的布局ID，
     * 以便在相关方法中使用。
     * @return 当前的layoutId
     */
    open fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root view to the container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onDestroy() {
        // Unregisters without checking isRegistered, so an override of isEventBusEnabled that returns
        // true must also let onViewCreated register, or this call runs on an unregistered
        // subscriber.
        if(isEventBusEnabled()){
            EventBus.getDefault().unregister(this)
        }
        CoroutineHolders.cancel(this)
        super.onDestroy()
    }

    open fun isMainFragment(): Boolean{
        return this is MainFragment
    }

    /** Whether the fragment receives events: the subscribing fragments (MainFragment) return true. */
    open fun isEventBusEnabled(): Boolean = isMainFragment()

    override fun onResume() {
        super.onResume()
        if (isFirstResume){
            isFirstResume = false
            onFirstResume()
            loadAd()
        }

    }

    /** Loads the fragment's ad, once, when it is first shown. */
    open fun loadAd() {}

    /**
     * 第一次可见
     */
    open fun onFirstResume() {

    }

    /**
     * 显示提示信息
     *
     * @param text 要显示的字符串内容
     */
    open fun showToast(text: String) {
        // Skips the toast when the fragment is detached or its activity is finishing, since
        // requireActivity would throw or the toast would outlive the screen.
        if (context != null && activity != null && !requireActivity().isFinishing) {
            requireActivity().runOnUiThread(ToastRunnable(text, 3))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()

        // Registration is guarded against duplicates because onViewCreated can run again for the
        // same instance when its view is recreated.
        if (isEventBusEnabled()){
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化数据的观察者
     */
    open fun initDataObserver() = initData()

    /** The data setup under the name some fragments give it. */
    open fun initData() {}


}
