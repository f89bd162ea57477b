/*
 * Passes each frame-available event from a SurfaceTexture on to the stored handler, dropping the
 * texture argument.
 */
package o;

import android.graphics.SurfaceTexture;

public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameAvailableHandler listener;

    public FrameListener(FrameAvailableHandler frameAvailableHandler) {
        this.listener = frameAvailableHandler;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.listener.onFrameAvailable();
    }
}
