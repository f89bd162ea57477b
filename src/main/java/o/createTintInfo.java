/*
 * Swaps one DRM session reference for another, acquiring the incoming session before releasing the
 * outgoing one.
 */
package o;

import androidx.media3.exoplayer.drm.DrmSession;

public final class createTintInfo {
    public static void replaceSession(DrmSession drmSession, DrmSession drmSession2) {
        // The same object, including both null, returns at once so neither session's reference
        // count changes.
        if (drmSession == drmSession2) {
            return;
        }
        if (drmSession2 != null) {
            // The incoming session is acquired first, with no event dispatcher, so it is held
            // before the old one is let go.
            drmSession2.acquire((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) null);
        }
        if (drmSession != null) {
            drmSession.release(null);
        }
    }
}
