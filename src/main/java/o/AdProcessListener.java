package o;

import com.alneren.video.players.FCBaseExoPlayerView;

/**
 * Follows whether a player view's ad break is being processed; VMaxAdManager pauses its pre-roll
 * only while it is.
 */
public final class AdProcessListener {
    private final FCBaseExoPlayerView player;
    private volatile boolean active;

    public AdProcessListener(FCBaseExoPlayerView player) {
        this.player = player;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
