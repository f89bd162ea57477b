package o;

/**
 * A list whose rows report their clicks (ItemClickListener) with the item the row shows.
 */
public interface ItemListController {
    void onItemClicked(ListItem item);

    static void onItemClicked(ItemListController controller, ListItem item) {
        controller.onItemClicked(item);
    }
}
