package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.publish.pubrel.MqttPubRel;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

/**
 * The PUBREL {@link PubRelDecoder} decodes: HiveMQ's {@link MqttPubRel} (its
 * {@code DEFAULT_REASON_CODE} included), built from the decoder's {@link UserProperties}.
 */
public class PubRelMessage extends MqttPubRel {

    public PubRelMessage(int packetIdentifier, Mqtt5PubRelReasonCode reasonCode, MqttUtf8StringImpl reasonString,
            UserProperties userProperties) {
        super(packetIdentifier, reasonCode, reasonString, userProperties.properties());
    }
}
