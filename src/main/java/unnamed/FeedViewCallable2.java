/*
 * Builds the feed view for a loaded feed ad, using the outer loader's context, and returns null
 * when no ad has been loaded.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;

import java.util.concurrent.Callable;

public final class FeedViewCallable2 implements Callable {
    public final FeedAdLoader.Holder holder;

    public FeedViewCallable2(FeedAdLoader.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        FeedAdLoader.Holder holder2 = holder;
        KsFeedAd ksFeedAd = holder2.feedAd;
        if (ksFeedAd == null) {
            return null;
        }
        return ksFeedAd.getFeedView(holder2.outer.context);
    }
}
