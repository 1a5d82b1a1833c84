/*
 * A ListenerSet event that carries an event time, the old and new player positions and a reason.
 * On invoke it passes them, with the listener, to DefaultAnalyticsCollector.K.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangedEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;

    public final int reason;

    public final Player.PositionInfo oldPosition;

    public final Player.PositionInfo newPosition;

    /**
     * The constructor takes reason last, while the call in invoke passes it second; the named
     * fields keep the values matched.
     */
    public PositionChangedEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        Player.PositionInfo newPosition = this.newPosition;
        // The object given to invoke must be an AnalyticsListener, or a ClassCastException is
        // thrown.
        AnalyticsListener listener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.K(this.eventTime, this.reason, this.oldPosition, newPosition, listener);
    }
}
