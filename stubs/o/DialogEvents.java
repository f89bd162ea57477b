package o;

/** Stand-in for the engagement SDK's dialog events: the listener told when a popup closes. */
public final class DialogEvents {
    private DialogEvents() {
    }

    public interface Listener {
        void onClose(String tag, String actionType, String actionValue, String actionTarget, String actionExtra, boolean userTriggered, boolean completed);
    }
}
