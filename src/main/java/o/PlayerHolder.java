/*
 * Keeps one ExoPlayer and one ExoTrackHandler in static fields for the whole process, plus a fixed
 * PlaybackEventListener. Companion's getters create each object on first request with
 * double-checked locking and return the stored one afterwards, while the static setters replace or
 * clear the stored objects without taking the lock.
 */
package o;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.alneren.video.base.ExoPlayerConfig;

import app.CustomTrackSelection;
import app.ExoTrackHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerHolder {

    private static final PlaybackEventListener frameMetrics = new PlaybackEventListener();
    private static ExoTrackHandler trackHandler;
    /**
     * volatile so a player published inside the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile ExoPlayer player;
    /**
     * Companion getters lock on the instance they are called on, so callers going through INSTANCE
     * share one lock.
     */
    public static final Companion INSTANCE = new Companion((byte) 0);

    /**
     * Companion object for holding player
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public final ExoPlayer getPlayer(Context context, int maxVideoWidth, int maxVideoHeight, ExoTrackHandler exoTrackHandler) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(exoTrackHandler, "exoTrackHandler");
            // The unlocked check skips synchronization once a player exists; the second check
            // inside the lock stops two threads that both saw null from creating two players.
            if (PlayerHolder.getPlayer() == null) {
                synchronized (this) {
                    if (PlayerHolder.getPlayer() == null) {
                        // The size limits and track handler matter only here: later calls get the
                        // existing player whatever arguments they pass.
                        PlayerHolder.setPlayer(PlayerFactory.createPlayer(context, maxVideoWidth, maxVideoHeight, exoTrackHandler));
                    }
                    Unit emitter = Unit.INSTANCE;
                }
            }
            ExoPlayer player = PlayerHolder.getPlayer();
            // Throws NullPointerException if setPlayer(null) cleared the player between creation
            // and this read.
            Intrinsics.checkNotNull(player);
            return player;
        }

        public static PlaybackEventListener getFrameMetrics() {
            return PlayerHolder.getFrameMetrics();
        }

        public final ExoTrackHandler getTrackHandler(Context context, CustomTrackSelection.TrackListener trackChangeListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(trackChangeListener, "trackChangeListener");
            if (PlayerHolder.getTrackHandler() == null) {
                synchronized (this) {
                    if (PlayerHolder.getTrackHandler() == null) {
                        // Config comes from the AppContext singleton; a null config throws before
                        // any handler is stored.
                        ExoPlayerConfig config = AppContext.getInstance().getExoPlayerConfig();
                        Intrinsics.checkNotNullExpressionValue(config, "getInstance().exoPlayerConfig");
                        // Only the first caller's listener is kept; later listeners are ignored
                        // while a handler is stored.
                        PlayerHolder.setTrackHandler(new ExoTrackHandler(context, trackChangeListener, config, PlayerFactory.getLogger()));
                    }
                    Unit emitter = Unit.INSTANCE;
                }
            }
            ExoTrackHandler item = PlayerHolder.getTrackHandler();
            Intrinsics.checkNotNull(item);
            return item;
        }
    }

    public static final PlaybackEventListener getFrameMetrics() {
        return frameMetrics;
    }

    public static final ExoTrackHandler getTrackHandler() {
        return trackHandler;
    }

    public static final ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Passing null makes the next Companion.getPlayer call build a fresh player.
     */
    public static final void setPlayer(ExoPlayer player) {
        PlayerHolder.player = player;
    }

    public static final void setTrackHandler(ExoTrackHandler handler) {
        PlayerHolder.trackHandler = handler;
    }
}
