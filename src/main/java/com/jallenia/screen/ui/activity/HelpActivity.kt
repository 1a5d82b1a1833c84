/*
 * Shows a fixed help page whose title and question-and-answer items depend on an integer type
 * extra. initView reads the extra, wires the back button and the list, fills helpItems for the
 * matching type and hands the list to the adapter. Type 1 gives the common-questions set and type
 * 0 gives the usage guide. Any other value leaves the list empty. HelpLauncher and the companion
 * functions build the intent that carries the extra.
 */
package com.jallenia.screen.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxa.homeapplianceremote.R
import com.jallenia.screen.databinding.ActivityHelpBinding
import com.jallenia.screen.ui.adapter.HelpAdapter
import com.jallenia.screen.ui.base.BaseActivity
import unnamed.setDelayedClickListener

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    val helpItems = ArrayList<HelpItem>()

    val helpAdapter = HelpAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_help
    }

    override fun initView() {
        // A missing extra defaults to 0, so a bare launch shows the usage guide.
        val type = intent.getIntExtra("type", DEFAULT_TYPE)
        // The list is cleared first, so a repeated initView does not append a second copy of the
        // items.
        helpItems.clear()
        mDataBinding.backImage.setDelayedClickListener {
            finish()
        }
        mDataBinding.helpList.layoutManager = LinearLayoutManager(this)
        mDataBinding.helpList.adapter = helpAdapter
        // There is no else branch, so an unknown type keeps the layout's title and an empty list.
        when (type) {
            1 -> {
                mDataBinding.titleText.text = "常见问题"
                helpItems.add(
                    HelpItem(
                        "我的手机可以使用遥控功能吗？",
                        "遥控功能需要手机具备红外功能，如果手机无红外功能，可通过购买外置的红外发射器，让手机具备红外功能。"
                    )
                )
                helpItems.add(
                    HelpItem(
                        "遥控器存在个别按键失效",
                        "可能匹配的型号不一致，请重新添加遥控器进行匹配，如果重新匹配后还是失效，可能该型号存在兼容性问题。"
                    )
                )
                helpItems.add(
                    HelpItem(
                        "遥控器匹配失败",
                        "如果多次匹配失败，则当前家电型号暂时不支持遥控。"
                    )
                )
                helpItems.add(
                    HelpItem(
                        "风扇和灯的遥控无法正常使用",
                        "只支持智能风扇和智能灯"
                    )
                )
            }

            0 -> {
                mDataBinding.titleText.text = "使用说明"
                helpItems.add(
                    HelpItem(
                        "如何添加遥控器",
                        "1、无遥控器的情况，点击遥控器页面按钮即可，存在遥控器的情况，在遥控器页面，点击左上角按钮\n" +
                                "2、进入【添加遥控器】页面，选择家电类型\n" +
                                "3、进入【品牌选择】页面，选择家电品牌\n" +
                                "4、进行适配遥控器流程，适配成功后即添加遥控器成功"
                    )
                )
                helpItems.add(
                    HelpItem(
                        "如何管理遥控器",
                        "1、在【遥控器】页面，点击右上角按钮，可对当前遥控器进行编辑和删除操作\n" +
                                "2、在【遥控器】页面，点击左上角按钮，可对当前房间内的遥控器进行管理"
                    )
                )
                helpItems.add(
                    HelpItem(
                        "如何切换房间",
                        "点击右上角按钮，无遥控器的情况，直接进入房间页面进行切换即可，存在遥控器的情况，弹出遥控器列表，点击右上角【房间切换】按钮，进入房间页面进行切换"
                    )
                )
            }
        }
        // The list is set once after the when, so the adapter gets every item for the type in one
        // call.
        helpAdapter.setList(helpItems)
    }

    override fun initDataObserver() {
    }

    /**
     * One question title with its answer text, used as a row of the help list.
     */
    class HelpItem(val title: String, val content: String)


    object HelpLauncher {
        @JvmStatic
        fun start(type: Int, context: Context) {
            val intent = Intent(context, HelpActivity::class.java)
            // This key must match the key that initView reads.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /* HelpLauncher.start under the names other callers use. */
        fun start(type: Int, context: Context) = HelpLauncher.start(type, context)

        /**
         * Takes the context first and forwards both arguments in HelpLauncher's order.
         */
        fun startActivity(context: Context, type: Int) = HelpLauncher.start(type, context)
    }
}
