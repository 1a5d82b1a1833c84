package com.jallenia.ad.localfeed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Where a tap on a self-served ad leads: its address, opened by the app that shows it. */
object JumpHelper {
    fun jump(context: Context, jumpType: String, jumpUrl: String) {
        // NEW_TASK lets a non-Activity context, such as the application, start the activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Throws ActivityNotFoundException when no installed app can open the address.
        context.startActivity(intent)
    }
}
