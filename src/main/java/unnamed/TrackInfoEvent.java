/*
 * Works both as a ListenerSet event and as a DefaultTrackSelector track-info factory. It holds a
 * kind code and two untyped values whose meaning depends on the role. As a factory, create passes
 * first as selector Parameters and second as a String to DefaultTrackSelector.d, together with the
 * renderer index, the group and the supported formats. As an event, invoke casts first to an
 * EventTime and passes both values and the listener to one static DefaultAnalyticsCollector method
 * chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class TrackInfoEvent implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory
{
    public final int kind;
    public final Object first;
    public final Object second;

    public TrackInfoEvent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final List create(int rendererIndex, TrackGroup group, int[] supportedFormats) {
        // kind is not read on this path.
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) first, (String) second, rendererIndex, group, supportedFormats);
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // second is cast according to kind: 1 to TrackSelectionParameters, 2 to String, 3 to
        // DecoderCounters, 4 to CueGroup, and any other kind, 0 included, to Exception. A wrong
        // pairing throws ClassCastException.
        switch (kind) {
            case 1:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) first, (TrackSelectionParameters) second,
                        (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime) first, (String) second, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) first, (DecoderCounters) second,
                        (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) first, (CueGroup) second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.o0((AnalyticsListener.EventTime) first, (Exception) second, (AnalyticsListener) listener);
                return;
        }
    }
}
