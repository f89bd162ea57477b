/*
 * Forwards track format changes to a player view that it holds only through a WeakReference, so
 * the listener does not keep the view reachable. Events are dropped silently until setPlayerView
 * is called, and after the view is collected or the reference is cleared.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import com.alneren.video.players.FCBaseExoPlayerView;

import java.lang.ref.WeakReference;

public final class WeakPlayerListener implements PlayerCallbacks.FormatListener
{
    private WeakReference<FCBaseExoPlayerView> playerView;
    
    public final void setPlayerView(final WeakReference<FCBaseExoPlayerView> playerView) {
        this.playerView = playerView;
    }
    
    @Override
    public void onFormatChanged(final Format format, final TrackGroup trackGroup) {
        NullChecks.checkNotNullParameter(format, "format");
        NullChecks.checkNotNullParameter(trackGroup, "trackGroup");
        final WeakReference<FCBaseExoPlayerView> playerView = this.playerView;
        // This is null until setPlayerView has been called.
        if (playerView != null) {
            final FCBaseExoPlayerView fcBaseExoPlayerView = playerView.get();
            if (fcBaseExoPlayerView != null) {
                fcBaseExoPlayerView.reportTrackSelected(format, trackGroup);
            }
        }
    }
    
    public final void clear() {
        final WeakReference<FCBaseExoPlayerView> playerView = this.playerView;
        if (playerView != null) {
            // This empties the shared WeakReference object itself, so other holders of it also
            // lose the view. The field stays non-null, and later events then do nothing.
            playerView.clear();
        }
    }
}
