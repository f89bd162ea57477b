/*
 * Relays MediaPlayer info events to VideoPlayerLayout.handleVideoInfo for the stored layout,
 * passing the player and the info code but not the extra value, and returns that result.
 */
package o;

import android.media.MediaPlayer;

import so.plotline.insights.FlowViews.VideoPlayerLayout;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener
{
    public final VideoPlayerLayout layout;
    
    public VideoInfoListener(final VideoPlayerLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        return VideoPlayerLayout.handleVideoInfo(this.layout, mediaPlayer, what);
    }
}
