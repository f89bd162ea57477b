package o;

/**
 * Told that a new frame is available on a SurfaceTexture; FrameListener forwards
 * onFrameAvailable to it without the texture.
 */
public interface FrameAvailableHandler {
    void onFrameAvailable();
}
