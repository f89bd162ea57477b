package o;

import android.view.View;

/**
 * Forwards every click to the host's right handler; the clicked view is ignored.
 */
public final class RightClickListener implements View.OnClickListener {
    public final DualButtonHost target;

    public RightClickListener(DualButtonHost host) {
        this.target = host;
    }

    @Override
    public final void onClick(View view) {
        DualButtonHost.onRightClicked(this.target);
    }
}
