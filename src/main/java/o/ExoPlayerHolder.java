package o;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Holds a single ExoPlayer for later use.
 */
public final class ExoPlayerHolder {

    private ExoPlayer player;

    public ExoPlayerHolder(Context context) {
        ViewStubBindingAdapter.Instrument(context, "context");
    }

    public final void setExoPlayer(ExoPlayer exoPlayer) {
        ViewStubBindingAdapter.Instrument(exoPlayer, "exoPlayer");

        // Only the first player is kept. Later calls leave it unchanged.
        if (player == null) player = exoPlayer;
    }
}
