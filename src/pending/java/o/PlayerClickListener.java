package o;

import android.view.View;

import so.plotline.insights.FlowViews.g;

public final class PlayerClickListener implements View.OnClickListener {
    public final g flowView;

    public PlayerClickListener(g flowView) {
        this.flowView = flowView;
    }

    @Override
    public final void onClick(View view) {
        // Every click is forwarded to g.valueOf with the held flowView.
        g.valueOf(this.flowView);
    }
}
