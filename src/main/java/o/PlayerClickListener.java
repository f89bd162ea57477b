package o;

import android.view.View;

import so.plotline.insights.FlowViews.VideoPlayerLayout;

public final class PlayerClickListener implements View.OnClickListener {
    public final VideoPlayerLayout flowView;

    public PlayerClickListener(VideoPlayerLayout flowView) {
        this.flowView = flowView;
    }

    @Override
    public final void onClick(View view) {
        // Every click is forwarded to VideoPlayerLayout.performResume with the held flowView.
        VideoPlayerLayout.performResume(this.flowView);
    }
}
