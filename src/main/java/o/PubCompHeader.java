package o;

import com.hivemq.client.internal.mqtt.message.publish.pubcomp.MqttPubComp;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Singleton;

/**
 * The lower four flag bits of the fixed header are always zero.
 */
@Singleton
public class PubCompHeader extends Mqtt3Encoders.HeaderEncoder<MqttPubComp> {
    // Message type in the upper four bits of the fixed header byte
    private static final int fixedHeader = (Mqtt3MessageType.PUBCOMP.getCode() << 4);

    @InjectConstructor
    PubCompHeader() {
    }

    @Override
    int getFixedHeader() {
        return fixedHeader;
    }
}
