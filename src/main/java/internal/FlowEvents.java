package internal;

/**
 * The engagement SDK's flow state that its views report into: the story being shown, and the node
 * whose actions (clicks in a flow's web page, buttons...) are reported.
 */
public final class FlowEvents {
    private static String currentStoryId = "";

    private FlowEvents() {
    }

    public static String getCurrentStoryId() {
        return currentStoryId;
    }

    public static void setCurrentStoryId(String storyId) {
        currentStoryId = storyId == null ? "" : storyId;
    }

    /** Receives the actions taken on a flow node. */
    public interface NodeInfo {
        void onAction(String storyId, String nodeId, String actionType, String actionText, String actionId,
                Boolean endTrip, Boolean launchesTrip);
    }
}
