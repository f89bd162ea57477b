/*
 * Defines how a player gets DRM sessions for media formats. A provider is given a playback looper
 * and prepared. For each format it is then asked for a crypto type and for a session or a
 * preacquired reference, and at the end it is released. DISABLED is a built-in provider for
 * players without DRM support; its prepare and release call DrmSessionUtil's empty methods.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public interface DrmSessionProvider {

    // Provider without DRM support: formats carrying DRM data get an error session.
    DrmSessionProvider DISABLED = new DrmSessionProvider() {

        @Override
        public void setPlaybackLooper(Looper playbackLooper, PlayerId eventListener) {
        }

        @Override
        public void prepare() {
            DrmSessionUtil.prepare();
        }

        @Override
        public void release() {
            DrmSessionUtil.release();
        }

        @Override
        public int getCryptoType(Format format) {
            // Any format with DRM init data gets crypto type 1 and every other format gets 0;
            // acquireSession uses the same test.
            return format.drmInitData != null ? 1 : 0;
        }

        @Override
        public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            if (format.drmInitData == null) {
                // A format without DRM init data needs no session, so the result is null.
                return null;
            }
            // Returns a session that is already in an error state instead of throwing, so the
            // failure comes out through the session.
            return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(1), 6001));
        }

        @Override
        public DrmSessionReference preacquire(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            // Returns the shared default reference for every format, whether or not it carries DRM
            // data.
            return DrmSessionUtil.emptyReference();
        }
    };

    void setPlaybackLooper(Looper playbackLooper, PlayerId eventListener);

    void prepare();

    void release();

    int getCryptoType(Format format);

    DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    DrmSessionReference preacquire(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    interface DrmSessionReference {

        /**
         * This is a method reference to ReleaseHandler.noOp; DrmSessionUtil.emptyReference returns
         * it.
         */
        DrmSessionReference DEFAULT = ReleaseHandler::noOp;

        void release();
    }
}
