package o;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import com.alneren.video.players.FCBaseExoPlayerView;

import app.CustomTrackSelection;

/** Callbacks the player's parts give each other; an instance listens to a player view's QuickMark session. */
public class PlayerCallbacks implements QmListener {
    private final FCBaseExoPlayerView playerView;

    public PlayerCallbacks(FCBaseExoPlayerView playerView) {
        this.playerView = playerView;
    }

    /** Hears each format the track handler selects (CustomTrackSelection's track listener). */
    public interface FormatListener extends CustomTrackSelection.TrackListener {
        void onFormatChanged(Format format, TrackGroup trackGroup);

        @Override
        default void onTrackSelected(Format format, TrackGroup trackGroup) {
            onFormatChanged(format, trackGroup);
        }
    }
}
