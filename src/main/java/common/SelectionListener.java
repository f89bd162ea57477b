package common;

/**
 * Callbacks for a selection, a dismissal with a reason, and a reset.
 */
public interface SelectionListener {

    void onSelect(String selectedApp);

    void onDismiss(String reason);

    void onReset();
}
