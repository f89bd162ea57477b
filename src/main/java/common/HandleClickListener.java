package common;

import android.view.View;

import so.plotline.insights.FlowViews.FlowViewDialog;

/** A tap on a flow view's handle slides its content in or out. */
public final class HandleClickListener implements View.OnClickListener {
    public final FlowViewDialog dialog;

    public HandleClickListener(FlowViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FlowViewDialog.toggleVisibility(dialog);
    }
}
