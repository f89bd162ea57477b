package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicAccess;
import com.hivemq.client.internal.mqtt.datatypes.MqttTopicImpl;

/**
 * HiveMQ's {@link MqttTopicImpl} as {@code o.PathCursor.fromByteSource} reads it (the built
 * {@code o.ByteSource} is another type, a reader).
 */
public final class PathSource {
    private final MqttTopicImpl topic;

    public PathSource(MqttTopicImpl topic) {
        this.topic = topic;
    }

    public byte[] toByteArray() {
        return MqttTopicAccess.toBinary(this.topic);
    }
}
