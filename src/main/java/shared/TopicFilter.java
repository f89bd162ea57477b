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

    /** The filter of the given text, as HiveMQ parses it. */
    public static TopicFilter of(String filter) {
        return new TopicFilter(MqttTopicFilterImpl.of(filter));
    }

    public int encodedLength() {
        return topicFilter.encodedLength();
    }

    public void encodeTo(ByteBuf out) {
        topicFilter.encode(out);
    }
}
