/*
 * View click listener that hands its stored c instance to c.$values on each click; the clicked
 * view is not used.
 */
package o;

import android.view.View;

import so.plotline.insights.FlowViews.c;

public final class FlowViewClickListener implements View.OnClickListener {
    public final c dialog;

    public FlowViewClickListener(c dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        c.$values(this.dialog);
    }
}
