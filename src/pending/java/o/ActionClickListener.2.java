/*
 * Click listener that passes each click to ActionListView.Companion.onActionClick, along with the
 * owner view and the item fixed at construction.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionListView owner;
    public final ActionItem item;

    public ActionClickListener(ActionListView owner, ActionItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ActionListView.Companion.onActionClick(this.owner, this.item);
    }
}
