/*
 * Keeps one ExoPlayer reference; the context given to the constructor is only null-checked and
 * never stored.
 */
package o;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerHolder {

    private ExoPlayer player;

    public ExoPlayerHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setExoPlayer(ExoPlayer exoPlayer) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");

        // Only the first player is kept, so later calls are silently ignored.
        if (player == null) player = exoPlayer;
    }
}
