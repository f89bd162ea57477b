package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/**
 * The MQTT 5 message types the tree's HiveMQ message copies report from {@code getType()}.
 */
public final class MessageTypes {
    private MessageTypes() {
    }

    public static Mqtt5MessageType connAck() {
        return Mqtt5MessageType.CONNACK;
    }
}
