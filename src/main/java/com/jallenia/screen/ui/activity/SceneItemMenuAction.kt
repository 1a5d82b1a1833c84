/*
 * Handles a menu choice for the scene at position in ChooseSceneActivity. Choice 1 opens a rename
 * dialog filled in with the current name, choice 2 asks for confirmation before deleting, and any
 * other value does nothing.
 */
package com.jallenia.screen.ui.activity

import unnamed.DialogHelper
import unnamed.ToastUtil

class SceneItemMenuAction(
    private val position: Int,
    private val activity: ChooseSceneActivity
) : Function1<Number, Unit> {
    override fun invoke(choice: Number) {
        when (choice.toInt()) {
            1 -> {
                // The name must not be null here, or !! throws before the dialog opens.
                activity.adapter.data[position].name!!.apply {
                    DialogHelper.showInputDialog(
                        activity,
                        "编辑名称",
                        this,
                        ChooseSceneNameCallback(position, activity)
                    )
                }
            }
            2 -> {
                // Deletion is offered only when more than one scene exists; with a single scene a
                // toast is shown instead of the dialog.
                if (activity.adapter.data.size > 1) {
                    DialogHelper.showConfirmDialog(
                        activity,
                        "确定要删除【${activity.adapter.data[position].name}】房间吗？",
                        ChooseSceneDeleteCallback(position, activity)
                    )
                } else {
                    ToastUtil.show("至少保留一个场景")
                }
            }
        }
    }
}
