package o;

/**
 * What the action-mode bar ({@link ActionModeBinding}) shows and where its clicks go: the message's
 * argument, the values handed on by the select and clear texts, and the listener of the three clicks.
 * Its binding only reads it.
 */
public interface ActionModeViewModel {
    String getMessageArg();

    Object getSelectValue();

    Object getClearValue();

    Listener getListener();

    /** The bar's three clicks. */
    interface Listener {
        void onSelectClick(Object selectValue);

        void onClearClick(Object clearValue);

        void onActionClick();
    }
}
