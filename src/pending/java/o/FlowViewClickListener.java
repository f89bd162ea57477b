package o;

import android.view.View;

import so.plotline.insights.FlowViews.FlowViewDialog;

public final class FlowViewClickListener implements View.OnClickListener {
    public final FlowViewDialog dialog;

    public FlowViewClickListener(FlowViewDialog flowViewDialog) {
        this.dialog = flowViewDialog;
    }

    @Override
    public final void onClick(View view) {
        // Opens the captured dialog through the static FlowViewDialog.open.
        FlowViewDialog.open(this.dialog);
    }
}
