/*
 * Adapts the platform MediaDrm key-status callback to an ExoPlayer listener by forwarding each
 * event, with the owning FrameworkMediaDrm and the wrapped listener, to the static
 * FrameworkMediaDrm.a.
 */
package unnamed;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.List;

public final class DrmKeyStatusListener implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public DrmKeyStatusListener(FrameworkMediaDrm drm, ExoMediaDrm.OnKeyStatusChangeListener listener2) {
        this.drm = drm;
        this.listener = listener2;
    }

    @Override
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] bArr, List<MediaDrm.KeyStatus> list, boolean z) {
        // Every callback argument is passed on unchanged.
        FrameworkMediaDrm.a(this.drm, this.listener, mediaDrm, bArr, list, z);
    }
}
