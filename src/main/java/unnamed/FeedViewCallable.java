/*
 * When called, returns the feed ad's view for the wrapper's context, or null when the wrapper
 * holds no ad; both fields are read at call time.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;

import java.util.concurrent.Callable;

public final class FeedViewCallable implements Callable {
    public final FeedAdWrapper wrapper;

    public FeedViewCallable(final FeedAdWrapper paramFeedAdWrapper) {
        this.wrapper = paramFeedAdWrapper;
    }

    @Override
    public final Object call() {
        final FeedAdWrapper wrapper = this.wrapper;
        final KsFeedAd feedAd = wrapper.feedAd;
        return (feedAd != null) ? feedAd.getFeedView(wrapper.context) : null;
    }
}
