/*
 * Reward callback for the VIP task: runs the given callback, toasts success, saves IS_SHOW_VIP
 * false so later launches skip the VIP dialog, then advances the chain past taskType.
 */
package com.jallenia.screen.ui.main

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskType
import unnamed.TaskChainManager
import unnamed.ToastUtil

/**
 *激励任务执行器
 */
class RewardTaskAction(
    private val callback: () -> Unit,
    private val activity: MainActivity,
    private val taskType: TaskType,
) : () -> Unit {
    override fun invoke() {
        callback()
        ToastUtil.show("领取成功！")
        MMKVUtil.save("IS_SHOW_VIP", false)
        TaskChainManager.run(activity,taskType)
    }
}
