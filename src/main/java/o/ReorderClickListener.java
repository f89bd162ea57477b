/*
 * Forwards any click to ReorderHandler.onReorderClick with the handler given at construction.
 */
package o;

import android.view.View;

public final class ReorderClickListener implements View.OnClickListener {
    public final ReorderHandler handler;

    public ReorderClickListener(ReorderHandler reorderHandler) {
        this.handler = reorderHandler;
    }

    @Override
    public final void onClick(View view) {
        ReorderHandler.onReorderClick(this.handler);
    }
}
