package core;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.publish.MqttPublish;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PayloadFormatIndicator;

import java.nio.ByteBuffer;

/**
 * The message of a PUBLISH ({@link WrappedPublish#getPublish()}): HiveMQ's {@link MqttPublish}, its
 * optional parts as raw values (null when absent; the expiry interval Long.MAX_VALUE when none).
 */
public final class PublishMessage {
    private final MqttPublish publish;

    PublishMessage(MqttPublish publish) {
        this.publish = publish;
    }

    public MqttTopicImpl getTopic() {
        return publish.getTopic();
    }

    public MqttQos getQos() {
        return publish.getQos();
    }

    public boolean isRetain() {
        return publish.isRetain();
    }

    public ByteBuffer getPayload() {
        return publish.getRawPayload();
    }

    public long getExpiryInterval() {
        return publish.getRawMessageExpiryInterval();
    }

    public Mqtt5PayloadFormatIndicator getPayloadFormatIndicator() {
        return publish.getRawPayloadFormatIndicator();
    }

    public MqttUtf8StringImpl getContentType() {
        return publish.getRawContentType();
    }

    public MqttTopicImpl getResponseTopic() {
        return publish.getRawResponseTopic();
    }

    public ByteBuffer getCorrelationData() {
        return publish.getRawCorrelationData();
    }
}
