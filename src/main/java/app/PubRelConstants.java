package app;

import com.hivemq.client.internal.mqtt.message.publish.pubrel.MqttPubRel;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

/**
 * The default PUBREL reason code {@link PubRelHeader} gives: HiveMQ's
 * {@link MqttPubRel#DEFAULT_REASON_CODE}.
 */
final class PubRelConstants {
    static final Mqtt5PubRelReasonCode REASON_CODE = MqttPubRel.DEFAULT_REASON_CODE;

    private PubRelConstants() {
    }
}
