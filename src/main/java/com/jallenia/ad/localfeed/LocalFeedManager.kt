package com.jallenia.ad.localfeed

import android.app.Activity
import android.app.AlertDialog

/** The feedback dialogs of a self-served ad. */
object LocalFeedManager {
    /** Close the ad, or give a reason first. */
    fun showCloseDialog(activity: Activity, onClose: () -> Unit, onSuggest: () -> Unit) {
        // Index 0 is the first item and any other index is the second. Dismissing the dialog
        // without a pick calls neither callback.
        AlertDialog.Builder(activity)
            .setItems(arrayOf("关闭广告", "反馈原因")) { _, which -> if (which == 0) onClose() else onSuggest() }
            .show()
    }

    /** The reasons to pick from; any pick ends the feedback. */
    fun showSuggestionDialog(activity: Activity, onDone: () -> Unit) {
        // All three reasons call onDone alike; which one was picked is not passed on.
        AlertDialog.Builder(activity)
            .setTitle("反馈原因")
            .setItems(arrayOf("不感兴趣", "内容重复", "其他")) { _, _ -> onDone() }
            .show()
    }
}
