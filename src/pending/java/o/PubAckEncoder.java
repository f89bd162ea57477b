package o;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/**
 * Encoder for PUBACK; HeaderEncoder writes the packet body.
 */
@ComponentScope
public class PubAckEncoder extends MessageEncoder.HeaderEncoder<PubAckMessage> {
    /**
     * Packet type in the high nibble, with all flag bits zero.
     */
    private static final int HEADER = (Mqtt3MessageType.PUBACK.getCode() << 4);

    @InjectConstructor
    PubAckEncoder() {
    }

    @Override
    int fixedHeader() {
        return HEADER;
    }
}
