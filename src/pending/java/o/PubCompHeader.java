package o;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/**
 * The lower four flag bits of the fixed header are always zero.
 */
@SharedInstance
public class PubCompHeader extends Mqtt3Encoders.HeaderEncoder<TransitionKt$addListener$2> {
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
