/*
 * Forwards a click on any view to ItemAdapter.ItemHolder.onItemClicked with the adapter and holder
 * fixed at construction, ignoring the clicked View.
 */
package app;

import android.view.View;

public final class MarginClickListener implements View.OnClickListener {
    public final ItemAdapter target;
    public final ItemAdapter.ItemHolder action;

    @Override
    public final void onClick(View view) {
        ItemAdapter.ItemHolder.onItemClicked(this.target, this.action);
    }

    public MarginClickListener(ItemAdapter target, ItemAdapter.ItemHolder action) {
        this.target = target;
        this.action = action;
    }
}
