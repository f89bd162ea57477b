package o;

/**
 * Stand-in for the engagement SDK's flow view actions: each reports a flow element's click to the
 * action listener, with the element's event fields where a rule is given. Without a listener nothing
 * is reported.
 */
public final class ViewActions {
    private ViewActions() {
    }

    public static void showView(FlowEvent.Action action, EventConfig config, Rule rule) {
        report(action, config, rule, true, false);
    }

    public static void toggleView(FlowEvent.Action action, EventConfig config, Rule rule) {
        report(action, config, rule, true, false);
    }

    public static void hideView(FlowEvent.Action action, EventConfig config, Rule rule) {
        report(action, config, rule, false, false);
    }

    public static void showView(FlowEvent.Action action, EventConfig config) {
        if (action != null) {
            action.trackEvent(config.getCampaignId(), null, null, null, null, true, false);
        }
    }

    /** Closes and finishes the flow. */
    public static void hideView(FlowEvent.Action action, EventConfig config) {
        if (action != null) {
            action.trackEvent(config.getCampaignId(), null, null, null, null, true, true);
        }
    }

    private static void report(FlowEvent.Action action, EventConfig config, Rule rule, boolean closeView, boolean finished) {
        if (action != null) {
            NodeAction nodeAction = rule.getAction();
            action.trackEvent(config.getCampaignId(), nodeAction.eventName, nodeAction.eventCategory, nodeAction.eventAction, nodeAction.eventLabel, closeView, finished);
        }
    }
}
