/*
 * Supplies the fixed-header flags and reason code that the shared reason-code encoder base uses
 * for PUBREL packets; it is scoped as a singleton for injection.
 */
package app;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PubRelHeader extends PacketEncoder.ReasonCodeEncoder.FixedHeaderEncoder.Base {
    /**
     * The packet type code goes in the high nibble, and the low nibble 2 is the fixed flag value
     * MQTT requires for PUBREL.
     */
    private static final int packetFlags = (Mqtt5MessageType.PUBREL.getCode() << 4) | 2;

    @Override
    Mqtt5ReasonCode getReasonCode() {
        return reasonCode();
    }

    @Inject
    PubRelHeader() {
    }

    @Override
    int getFlags() {
        return packetFlags;
    }

    Mqtt5PubRelReasonCode reasonCode() {
        return PubRelConstants.REASON_CODE;
    }
}
