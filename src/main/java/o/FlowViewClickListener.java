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
        // The close button: tells the dialog's listener (an action with no type: the view was closed).
        FlowViewDialog.notifyListener(this.dialog);
    }
}
