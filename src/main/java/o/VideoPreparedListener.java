/*
 * When the MediaPlayer reports it is prepared, calls VideoTextureView.handlePrepared for the
 * captured texture view; the player object itself is not passed on.
 */
package o;

import android.media.MediaPlayer;

import so.plotline.insights.FlowViews.VideoTextureView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoTextureView textureView;
    
    public VideoPreparedListener(final VideoTextureView textureView) {
        this.textureView = textureView;
    }
    
    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        VideoTextureView.handlePrepared(this.textureView);
    }
}
