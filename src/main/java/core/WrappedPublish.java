package core;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.publish.MqttStatefulPublish;
import com.hivemq.client.internal.util.collections.ImmutableIntList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/**
 * The PUBLISH that {@link LocalFileHeaderWriter} (a copy of HiveMQ's MQTT 5 PUBLISH encoder)
 * writes: HiveMQ's {@link MqttStatefulPublish} under the names the encoder calls.
 */
public final class WrappedPublish implements MqttMessage.WithUserProperties {
    private final MqttStatefulPublish publish;

    public WrappedPublish(MqttStatefulPublish publish) {
        this.publish = publish;
    }

    public PublishMessage getPublish() {
        return new PublishMessage(publish.stateless());
    }

    public int getTopicAlias() {
        return publish.getTopicAlias();
    }

    public boolean isNewTopicAlias() {
        return publish.isNewTopicAlias();
    }

    public ImmutableIntList getSubscriptionIdentifiers() {
        return publish.getSubscriptionIdentifiers();
    }

    public boolean isDup() {
        return publish.isDup();
    }

    public int getPacketIdentifier() {
        return publish.getPacketIdentifier();
    }

    @Override
    public MqttUserPropertiesImpl getUserProperties() {
        return publish.getUserProperties();
    }

    @Override
    public Mqtt5MessageType getType() {
        return publish.getType();
    }
}
