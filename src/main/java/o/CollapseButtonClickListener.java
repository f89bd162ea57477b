/*
 * Click listener that ignores the clicked view and passes each click to the static
 * handleCollapseClick of the host it was built with.
 */
package o;

import android.view.View;

public final class CollapseButtonClickListener implements View.OnClickListener {
    public final CollapseButtonHost owner;

    public CollapseButtonClickListener(CollapseButtonHost host) {
        this.owner = host;
    }

    @Override
    public final void onClick(View view) {
        CollapseButtonHost.handleCollapseClick(this.owner);
    }
}
