package o;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import app.CustomTrackSelection;

/** Callbacks the player's parts give each other. */
public interface PlayerCallbacks {

    /** Hears each format the track handler selects (CustomTrackSelection's track listener). */
    interface FormatListener extends CustomTrackSelection.TrackListener {
        void onFormatChanged(Format format, TrackGroup trackGroup);

        @Override
        default void onTrackSelected(Format format, TrackGroup trackGroup) {
            onFormatChanged(format, trackGroup);
        }
    }
}
