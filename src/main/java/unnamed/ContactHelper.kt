package unnamed

import android.app.Activity
import android.content.Intent
import com.jallenia.screen.ui.activity.FeedbackActivity

/** "联系我们": the app names no address, so its one way to reach the maker, the feedback form, opens. */
object ContactHelper {
    /**
     * An Activity is needed because no new-task flag is set.
     */
    fun openContact(activity: Activity) = activity.startActivity(Intent(activity, FeedbackActivity::class.java))
}
