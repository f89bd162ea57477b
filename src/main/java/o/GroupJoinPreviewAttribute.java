/*
 * Supplies an event map named GroupJoinPreviewLoaded that carries one channel's URL. It acts as a
 * value object whose equality and hash depend only on that channel.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupJoinPreviewAttribute implements EventProvider {
    private final ChannelUrl channelUrl;

    public GroupJoinPreviewAttribute(ChannelUrl channelUrl) {
        // Throws for a null argument, so channelUrl is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(channelUrl, "_channelUrl");
        this.channelUrl = channelUrl;
    }

    @Override
    public Map<String, Object> getEventData() {
        // Builds a new mutable map on each call, holding eventName and channelUrl entries.
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("eventName", "GroupJoinPreviewLoaded");
        eventData.put("channelUrl", this.channelUrl.getUrl());
        return eventData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupJoinPreviewAttribute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, ((GroupJoinPreviewAttribute) other).channelUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.channelUrl.hashCode();
    }

    @Override
    public String toString() {
        return "GroupJoinPreviewLoaded(_channelUrl=" + this.channelUrl + ')';
    }
}
