package o;

import core.SessionCallback;
import core.VideoSession;

/** A registered video session, seen through the callback the player's setup attaches to it. */
public final class PlaybackSession {
    private final VideoSession session;

    PlaybackSession(VideoSession session) {
        this.session = session;
    }

    /** The callback is told each time the session updates. */
    public void setCallback(PlaybackCallback callback) {
        session.attachCallback(new SessionCallback() {
            @Override
            public void onUpdate() {
                callback.onChanged();
            }

            @Override
            public void onComplete() {
                onUpdate();
            }
        });
    }
}
