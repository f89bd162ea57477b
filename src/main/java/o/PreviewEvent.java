package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics event for an action taken on the group-join preview (join or cancel), with its channel.
 */
public final class PreviewEvent implements AnalyticsEvent {
    private final ActionCycle action;
    private final ChannelUrl channelUrl;

    public PreviewEvent(ActionCycle action, ChannelUrl channelUrl) {
        this.action = action;
        this.channelUrl = channelUrl;
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("eventName", "GroupJoinPreviewAction");
        eventData.put("action", this.action.getValue());
        eventData.put("channelUrl", this.channelUrl.getValue());
        return eventData;
    }

    @Override
    public String toString() {
        return "PreviewEvent(action=" + this.action + ", channelUrl=" + this.channelUrl + ')';
    }
}
