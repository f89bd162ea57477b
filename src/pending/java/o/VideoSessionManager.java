/*
 * Holds the video session state in static fields: the current VideoSession, a single SessionEntry
 * bound to one VideoSource and player, and a CSLSessionHandler. attach swaps the entry, releasing
 * the old one first, and registers the new one with the session tracker. Every lookup by source
 * succeeds only when the source equals the current entry's source, so the per-source methods act
 * on at most one entry. executeWithSession switches sessions: while a different session is still
 * running, it stops that session and defers the action to a SessionEndCallback, which clears the
 * old entry before running it.
 */
package o;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.alneren.video.csl.SessionDetails;
import com.alneren.video.drm.CSLSessionHandler;
import com.alneren.video.session.VideoSessionState;

import java.util.Objects;

public final class VideoSessionManager {
    /**
     * Session that executeWithSession compares against; removeSession and executeWithSession set
     * it back to null.
     */
    private static VideoSession currentSession;
    private static CSLSessionHandler sessionHandler;
    /**
     * The only entry held; findMatchingSession compares every lookup against this field.
     */
    private static SessionEntry currentEntry;
    public static final VideoSessionManager INSTANCE = new VideoSessionManager();

    private VideoSessionManager() {}

    /** Gives {@link SessionEndCallback} access to the private {@link #clearAnalytics(VideoSource)}. */
    public static final void clearAnalyticsVideoSession(VideoSessionManager manager, VideoSource source) {
        manager.clearAnalytics(source);
    }

    public static VideoSession getCurrentSession() {
        return currentSession;
    }

    public static void setCurrentSession(VideoSession _id) {
        currentSession = _id;
    }

    public static void startSession(String userId, VideoSource videoSource, PlayerView playerView) {
        // Replaces the handler reference; endSessionIfMatches is what releases and clears it.
        sessionHandler = new CSLSessionHandler(userId, videoSource, playerView);
    }

    public static SessionEntry attach(VideoSource videoSrc, FCVideoPlayer parent) {
        log(4, "getVideoSession", videoSrc.getId());
        // The previous entry is released before the field is overwritten, so only one entry is
        // live; tracking starts only after the new entry is stored.
        releaseEntry(VideoSessionManager.currentEntry);
        VideoSessionManager.currentEntry = new SessionEntry(parent, videoSrc);
        SessionTracker tracker = VideoComponents.getInstance().getSessionTracker();
        SessionEntry entry = VideoSessionManager.currentEntry;
        tracker.track(entry);
        SessionEntry attached = VideoSessionManager.currentEntry;
        return attached;
    }

    public static SessionEntry getSessionEntry(VideoSource videoSrc) {
        return findMatchingSession(videoSrc);
    }

    public static void removeSession(VideoSource videoSrc) {
        SessionEntry entry = findMatchingSession(videoSrc);
        // Clears currentSession only if it is the matched entry's session; with no match the
        // comparison is against null, so a non-null currentSession is kept.
        if (Objects.equals(currentSession,
                entry != null ? entry.getSession() : null)) {
            currentSession = null;
        }
        SessionEntry current = VideoSessionManager.currentEntry;
        if (Objects.equals(current != null
                ? current.getVideoSource() : null, videoSrc)) {
            // The reference is dropped before destroy, so later lookups for this source return
            // null.
            VideoSessionManager.currentEntry = null;
        }
        if (entry != null) {
            entry.destroy();
        }
    }

    public static void endSessionIfMatches(VideoSource source) {
        CSLSessionHandler handler = sessionHandler;
        VideoSource handlerSource;
        SessionDetails handlerDetails;
        String handlerSessionId;
        // A missing handler, source or session details each yield a null id, and two nulls count
        // as equal: with no handler and a source lacking details, the handler field is simply set
        // to null again.
        if (handler != null && (handlerSource = handler.getVideoSource()) != null &&
                (handlerDetails = handlerSource.getSessionDetails()) != null) {
            handlerSessionId = handlerDetails.getSessionId();
        } else {
            handlerSessionId = null;
        }
        SessionDetails details;
        String sessionId;
        if (source != null && (details = source.getSessionDetails()) != null) {
            sessionId = details.getSessionId();
        } else {
            sessionId = null;
        }
        if (Objects.equals(handlerSessionId, sessionId)) {
            CSLSessionHandler activeHandler = sessionHandler;
            if (activeHandler != null) {
                activeHandler.release();
            }
            sessionHandler = null;
        }
    }

    public static void closePlayerView(VideoSource videoSrc) {
        log(4, "releaseAdManager", videoSrc.getId());
        SessionEntry entry = findMatchingSession(videoSrc);
        if (entry != null) {
            PlayerView view = entry.getPlayerView();
            if (view != null) {
                view.close();
            }
        }
    }

    public static VideoSession getSession(VideoSource videoSrc) {
        SessionEntry entry = findMatchingSession(videoSrc);
        return entry != null ? entry.getSession() : null;
    }

    public static void refreshSession(VideoSource videoSrc) {
        // The entry is looked up a second time rather than reused; both lookups read the same
        // currentEntry field.
        if (findMatchingSession(videoSrc) != null) {
            SessionTracker tracker = VideoComponents.getInstance().getSessionTracker();
            SessionEntry entry = findMatchingSession(videoSrc);
            tracker.track(entry);
        }
    }

    public static void startEntry(VideoSource videoSrc) {
        SessionEntry entry = findMatchingSession(videoSrc);
        if (entry != null) {
            entry.start();
        }
    }

    private static SessionEntry findMatchingSession(VideoSource source) {
        SessionEntry current = VideoSessionManager.currentEntry;
        // A null source matches only an entry whose own source is null, because Objects.equals is
        // used.
        if (current != null) {
            if (Objects.equals(current.getVideoSource(),
                    source)) {
                return VideoSessionManager.currentEntry;
            }
        }
        return null;
    }

    private static void releaseEntry(SessionEntry entry) {
        if (entry != null) {
            entry.release();
        }
    }

    private static boolean hasSession() {
        return currentSession != null;
    }

    /**
     * Runs execute at once or after the current session ends. For example, with session A in any
     * state other than SUSPENDED or FINISHED and id B, A loses its state listener and is stopped,
     * and execute runs from SessionEndCallback after A's entry is cleared.
     */
    public final void executeWithSession(VideoSession id, Runnable execute) {
        // A different session is still active: stop it first and run once it has ended.
        if (hasSession() && !Objects.equals(currentSession, id)) {
            VideoSession previous = currentSession;
            // The listener is detached before stop, so the outgoing session's state changes no
            // longer reach it.
            previous.setStateListener(null);
            VideoSession checked = currentSession;
            if (checked.getState() != VideoSessionState.SUSPENDED) {
                VideoSession running = currentSession;
                if (running.getState() != VideoSessionState.FINISHED) {
                    VideoSession owner = currentSession;
                    VideoSource source = owner.getVideoSource();
                    VideoSession ending = currentSession;
                    ending.stop(new SessionEndCallback(source, execute));
                    return;
                }
            }
            // Reached only for a suspended or finished session: its entry is cleared synchronously
            // and execute runs in the same call, with no stop.
            if (hasSession()) {
                VideoSession remaining = currentSession;
                clearAnalytics(remaining.getVideoSource());
                execute.run();
            }
        } else {
            // Covers both no active session and the same session as id: currentSession becomes
            // null before execute runs.
            currentSession = null;
            execute.run();
        }
    }

    private final void clearAnalytics(VideoSource source) {
        log(4, "clearAnalyticsVideoSession",
                source != null ? source.getId() : null);
        // With a null source, only the log line is written.
        if (source != null) {
            // The player view is closed before the entry is released.
            closePlayerView(source);
            SessionEntry entry = findMatchingSession(source);
            if (entry != null) {
                entry.release();
            }
        }
    }

    private static void log(int level, String message, String sourceId) {
        // Builds the message text, a space, then the source id; StringBuilder appends a null id as
        // the text "null".
        VideoComponents.getInstance().getLogger().log(level, "VideoSessionManager", new StringBuilder()
                .append(message).append(' ').append(sourceId).toString());
    }
}
