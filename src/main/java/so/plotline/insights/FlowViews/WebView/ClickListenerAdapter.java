/*
 * Adapts a FlowEvents.NodeInfo to InsightWebView.ClickListener by passing every event's arguments
 * to it unchanged. Events are dropped when info is null.
 */
package so.plotline.insights.FlowViews.WebView;

import internal.FlowEvents;

public class ClickListenerAdapter implements InsightWebView.ClickListener {

    public final FlowEvents.NodeInfo info;

    public ClickListenerAdapter(FlowEvents.NodeInfo info) {
        this.info = info;
    }

    @Override
    public void onEvent(String storyId, String nodeId, String actionType, String actionText,
                        String actionId, Boolean endTrip, Boolean launchesTrip) {
        if (info != null) {
            info.onAction(storyId, nodeId, actionType, actionText,
                    actionId, endTrip, launchesTrip);
        }
    }
}
