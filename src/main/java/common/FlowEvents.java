package common;

/** The engagement SDK's flow view events. */
public final class FlowEvents {
    private FlowEvents() {
    }

    /** Told of an action on a flow's view (all nulls: the view was closed). */
    public interface Listener {
        void onAction(String flowId, String actionType, String actionValue, String actionTarget, String actionExtra,
                boolean userTriggered, boolean completed);
    }
}
