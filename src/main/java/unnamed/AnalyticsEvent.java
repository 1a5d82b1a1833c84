/*
 * Wraps one analytics callback as a ListenerSet event. The constructor stores an event time, a
 * window index and a type code. invoke later passes the time, the index and the listener, cast to
 * AnalyticsListener, to one static DefaultAnalyticsCollector method chosen by the type code.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event
{
    /**
     * Chooses the target method in invoke: codes 0 to 3 each have their own case, and any other
     * value, negative ones included, goes to the default branch.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    /**
     * The arguments come in a different order from the fields: time, then window index, then type
     * code.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime time, int windowIndex, int type) {
        this.eventType = type;
        this.eventTime = time;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object listener) {
        int eventType = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int windowIndex = this.windowIndex;
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.Y(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.p(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.i(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.E(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.f0(eventTime, windowIndex, (AnalyticsListener) listener);
                return;
        }
    }
}
