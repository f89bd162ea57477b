/*
 * Forwards each click to ItemListController.onItemClicked with the controller and item fixed at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;


public final class ItemClickListener implements View.OnClickListener {
    public final ItemListController config;
    public final ListItem data;

    public ItemClickListener(ItemListController controller, ListItem item) {
        this.config = controller;
        this.data = item;
    }

    @Override
    public final void onClick(View view) {
        ItemListController.onItemClicked(this.config, this.data);
    }
}
