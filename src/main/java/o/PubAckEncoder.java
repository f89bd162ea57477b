/*
 * Supplies the fixed header byte for acknowledgement packets: the type code in the upper four bits
 * and zero flag bits.
 */
package o;

import com.hivemq.client.internal.mqtt.message.publish.puback.MqttPubAck;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Singleton;

@Singleton
public class PubAckEncoder extends MessageEncoder.HeaderEncoder<MqttPubAck> {
    /**
     * The MQTT 3 acknowledgement code 4 shifted left by four gives 64 (0x40).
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
