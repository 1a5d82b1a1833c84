/*
 * Holds one analytics event's time and exception, and passes both, with the listener, to a static
 * DefaultAnalyticsCollector method chosen by kind. The values are fixed at construction, so each
 * listener the event is invoked for gets the same time and exception.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Exception exception = this.exception;
        // Kind 0 goes to x and kind 1 goes to Q. Every other value, including negative ones, goes
        // to a. The listener must be an AnalyticsListener, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.x(eventTime, exception, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.Q(eventTime, exception, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a(eventTime, exception, (AnalyticsListener) obj);
                return;
        }
    }
}
