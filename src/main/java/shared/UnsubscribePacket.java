package shared;

import com.hivemq.client.internal.mqtt.message.MqttStatefulMessage;
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribe;

/**
 * The UNSUBSCRIBE that {@link UnsubscribeEncoder} writes: HiveMQ's stateful message with a packet
 * identifier and user properties over its {@link MqttUnsubscribe}, whose topic filters
 * {@link #getMessage()} gives.
 */
public class UnsubscribePacket extends MqttStatefulMessage.WithId<MqttUnsubscribe> {

    public UnsubscribePacket(MqttUnsubscribe unsubscribe, int packetIdentifier) {
        super(unsubscribe, packetIdentifier);
    }

    public UnsubscribeMessage getMessage() {
        return new UnsubscribeMessage(stateless());
    }
}
