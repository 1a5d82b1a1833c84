/*
 * Holds an EventTime and an event type so that ListenerSet can deliver one analytics event to a
 * listener. invoke casts the listener to AnalyticsListener and passes it, with the stored
 * EventTime, to one of three static DefaultAnalyticsCollector methods, chosen by eventType.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int eventType;

    public AnalyticsEventInvoker2(final AnalyticsListener.EventTime paramEventTime, final int index) {
        this.eventType = index;
        this.eventTime = paramEventTime;
    }

    @Override
    public final void invoke(final Object paramObject) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.r(this.eventTime, (AnalyticsListener)paramObject);
                return;
            case 1:
                DefaultAnalyticsCollector.j0(this.eventTime, (AnalyticsListener)paramObject);
                return;
            // Any eventType other than 0 or 1, negative values included, ends up here.
            default:
                DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener)paramObject);
                return;
        }
    }
}
