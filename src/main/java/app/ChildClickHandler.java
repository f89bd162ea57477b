package app;

/** Handles a click on a child view (ChildClickListener). */
public interface ChildClickHandler {
    void onChildClick();

    static void handleClick(ChildClickHandler handler) {
        handler.onChildClick();
    }
}
