/*
 * Forwards any click to DualButtonHost.onLeftClicked with the host given at construction, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class LeftClickListener implements View.OnClickListener {
    public final DualButtonHost target;

    public LeftClickListener(DualButtonHost host) {
        this.target = host;
    }

    @Override
    public final void onClick(View view) {
        DualButtonHost.onLeftClicked(this.target);
    }
}
