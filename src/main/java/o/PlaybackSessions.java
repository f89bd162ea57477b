package o;

import com.alneren.video.base.VideoSource;

import core.SessionRegistry;
import core.VideoSession;

/** The player's playback sessions by their source, as the session registry holds them. */
public final class PlaybackSessions {
    public static final PlaybackSessions INSTANCE = new PlaybackSessions();

    private PlaybackSessions() {
    }

    /** The session open for the source, or null. */
    public static PlaybackSession find(VideoSource source) {
        VideoSession session = SessionRegistry.sessionFor(source);
        return session == null ? null : new PlaybackSession(session);
    }
}
