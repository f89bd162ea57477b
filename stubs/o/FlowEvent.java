package o;

/** Stand-in for the engagement SDK's flow events: {@link Action} hears what a flow element's click reports. */
public final class FlowEvent {
    private FlowEvent() {
    }

    /** Hears one flow action: the campaign, the element's event fields, and whether it closes and finishes the flow. */
    public interface Action {
        void trackEvent(String campaignId, String eventName, String eventCategory, String eventAction, String eventLabel, boolean closeView, boolean finished);
    }
}
