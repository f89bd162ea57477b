/*
 * Session-end listener that releases the ended session's source entry through VideoSessionManager
 * and then runs the action deferred until the stop finished.
 */
package o;

import com.alneren.video.base.VideoSource;

public final class SessionEndCallback implements SessionEndListener {
    final VideoSource source;
    final Runnable onComplete;

    SessionEndCallback(VideoSource source, Runnable runnable) {
        this.source = source;
        onComplete = runnable;
    }

    @Override
    public void onSessionEnded() {
        // The entry for the old source is cleared first, so the deferred action runs only after
        // that entry is released.
        VideoSessionManager.clearAnalyticsVideoSession(VideoSessionManager.INSTANCE, source);
        onComplete.run();
    }
}
