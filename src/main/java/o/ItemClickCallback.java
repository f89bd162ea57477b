/*
 * Binds an item model and state snapshot to a container, and unbinds a holder.
 */
package o;

public interface ItemClickCallback {
    void bind(ItemContainer container, ItemModel model, ItemState.Snapshot snapshot);

    void unbind(ItemHolder holder);
}
