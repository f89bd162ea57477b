package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicAccess;
import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;

/** HiveMQ's {@link MqttTopicFilterImpl} as {@code o.PathCursor.fromFilter} reads it. */
public final class PathFilter {
    private final MqttTopicFilterImpl topicFilter;

    public PathFilter(MqttTopicFilterImpl topicFilter) {
        this.topicFilter = topicFilter;
    }

    public byte[] getBytes() {
        return MqttTopicAccess.toBinary(this.topicFilter);
    }

    public int getStartIndex() {
        return MqttTopicAccess.getFilterByteStart(this.topicFilter);
    }

    public boolean hasTrailingWildcard() {
        return this.topicFilter.containsMultiLevelWildcard();
    }
}
