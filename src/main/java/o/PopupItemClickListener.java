package o;

/** Hears a click on a tab or popup row's item (the tab item bindings' container click). */
public interface PopupItemClickListener {
    void onPopupItemClick(PopupItem item);
}
