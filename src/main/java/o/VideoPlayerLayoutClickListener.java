/*
 * A click listener bound to one VideoPlayerLayout. Every click passes that layout to the static
 * performPause, whatever view was clicked.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.VideoPlayerLayout;

public final class VideoPlayerLayoutClickListener implements View.OnClickListener
{
    public final VideoPlayerLayout videoPlayerLayout;
    
    public VideoPlayerLayoutClickListener(final VideoPlayerLayout videoPlayerLayout) {
        this.videoPlayerLayout = videoPlayerLayout;
    }
    
    @Override
    public final void onClick(final View view) {
        VideoPlayerLayout.performPause(this.videoPlayerLayout);
    }
}
