package o;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.CustomTrackSelection;
import app.ExoTrackHandler;

/**
 * The one player, track handler and event listener that every view shares when the ExoPlayerConfig's
 * instance type is SINGLETON: each is made on first use and handed out after that.
 */
public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();

    private ExoPlayer player;
    private ExoTrackHandler trackHandler;
    private PlaybackEventListener eventListener;

    private SingletonHolder() {
    }

    public synchronized ExoPlayer create(Context context, int bufferDurationMs, int maxBufferDuration, ExoTrackHandler exoTrackHandler) {
        if (player == null) {
            player = PlayerFactory.createPlayer(context, bufferDurationMs, maxBufferDuration, exoTrackHandler);
        }
        return player;
    }

    public synchronized ExoTrackHandler create(Context context, CustomTrackSelection.TrackListener trackChangeListener) {
        if (trackHandler == null) {
            trackHandler = new ExoTrackHandler(context, trackChangeListener, AppContext.getInstance().getExoPlayerConfig(), PlayerFactory.getLogger());
        }
        return trackHandler;
    }

    public static final class Companion {
        private Companion() {
        }

        public static PlaybackEventListener getEventListener() {
            synchronized (instance) {
                if (instance.eventListener == null) {
                    instance.eventListener = new PlaybackEventListener();
                }
                return instance.eventListener;
            }
        }
    }
}
