package o;

import android.view.View;

import so.plotline.insights.FlowViews.g;

/**
 * Click handler that keeps the layout it was built with. It ignores the clicked view.
 */
public final class VideoPlayerLayoutClickListener implements View.OnClickListener
{
    public final g videoPlayerLayout;
    
    public VideoPlayerLayoutClickListener(final g videoPlayerLayout) {
        this.videoPlayerLayout = videoPlayerLayout;
    }
    
    @Override
    public final void onClick(final View view) {
        g.$values(this.videoPlayerLayout);
    }
}
