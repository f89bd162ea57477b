package shared;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;

import io.netty.buffer.ByteBuf;

/**
 * One topic filter of an UNSUBSCRIBE: HiveMQ's {@link MqttTopicFilterImpl}, a length-prefixed UTF-8
 * string on the wire.
 */
public final class TopicFilter {
    private final MqttTopicFilterImpl topicFilter;

    TopicFilter(MqttTopicFilterImpl topicFilter) {
        this.topicFilter = topicFilter;
    }

    public int encodedLength() {
        return topicFilter.encodedLength();
    }

    public void encodeTo(ByteBuf out) {
        topicFilter.encode(out);
    }
}
