package unnamed

import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.screen.ui.adapter.InformationAdapter

/** The information list's feed ad: once shown, its row does not load another. */
class InformationFeedAdCallback(val adapter: InformationAdapter) : FeedAdListener {
    override fun onAdShow() {
        // The flag is set only on show, so an ad that never shows leaves the row free to load
        // again.
        adapter.adShown = true
    }
}
