/*
 * Swaps DrmSession references while keeping each acquire matched by a later release.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessions {
    public static void replaceSession(@Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
        if (oldSession == newSession) {
            return;
        }
        // The new session is acquired before the old one is released, so it is already held when
        // the old reference is dropped.
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }

    public static boolean canReuseSession(DrmSession drmSession) {
        return false;
    }
}
