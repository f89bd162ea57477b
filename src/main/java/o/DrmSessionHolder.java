/*
 * Mutable pair of a DRM session and a media Format; clear() drops both references together.
 */
package o;

import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionHolder {

    public DrmSession drmSession;
    public androidx.media3.common.Format progressListener;

    public void clear() {
        drmSession = null;
        progressListener = null;
    }
}
