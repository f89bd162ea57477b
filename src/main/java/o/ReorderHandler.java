package o;

/**
 * What reorders its items when the reorder control is clicked (ReorderClickListener).
 */
public interface ReorderHandler {
    void onReorder();

    static void onReorderClick(ReorderHandler handler) {
        handler.onReorder();
    }
}
