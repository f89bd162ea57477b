/*
 * Forwards every click on its view to VideoPlayerLayout.performToggleControls for the layout
 * captured when the listener was built.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.VideoPlayerLayout;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoPlayerLayout layout;
    
    public VideoClickListener(final VideoPlayerLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void onClick(final View view) {
        VideoPlayerLayout.performToggleControls(this.layout);
    }
}
