package o;

import com.hivemq.client.internal.mqtt.message.MqttStatefulMessage;
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribe;

/**
 * The UNSUBSCRIBE that {@link UnsubscribeEncoder} writes: HiveMQ's stateful message with a packet
 * identifier over its {@link MqttUnsubscribe}, under the names the encoder calls.
 */
public class UnsubscribePacket extends MqttStatefulMessage.WithId<MqttUnsubscribe> {

    public UnsubscribePacket(MqttUnsubscribe unsubscribe, int packetId) {
        super(unsubscribe, packetId);
    }

    public MqttUnsubscribe getContent() {
        return stateless();
    }

    public int getPacketId() {
        return getPacketIdentifier();
    }
}
