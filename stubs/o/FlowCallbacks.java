package o;

import internal.FlowEvents;

/** Stand-in for the engagement SDK's flow callbacks. */
public final class FlowCallbacks {
    private FlowCallbacks() {
    }

    /** Hears the flow's element actions; a flow web view reports through the same listener. */
    public interface AnalyticsTracker extends FlowEvent.Action, FlowEvents.NodeInfo {
        @Override
        default void trackEvent(String campaignId, String eventName, String eventCategory, String eventAction, String eventLabel, boolean closeView, boolean finished) {
            onAction(campaignId, eventName, eventCategory, eventAction, eventLabel, closeView, finished);
        }
    }
}
