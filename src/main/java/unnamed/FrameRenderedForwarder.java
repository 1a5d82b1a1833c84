/*
 * Adapts the platform MediaCodec frame-rendered callback to the library's MediaCodecAdapter
 * listener by passing each event, with the stored adapter and listener, to
 * SynchronousMediaCodecAdapter.a.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {

    public final SynchronousMediaCodecAdapter adapter;

    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedForwarder(SynchronousMediaCodecAdapter synchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.adapter = synchronousMediaCodecAdapter;
        this.listener = onFrameRenderedListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        // The codec, the presentation time in microseconds and the system time in nanoseconds are
        // passed on unchanged.
        SynchronousMediaCodecAdapter.a(this.adapter, this.listener, mediaCodec, presentationTimeUs, nanoTime);
    }
}
