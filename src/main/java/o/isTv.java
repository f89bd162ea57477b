package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/**
 * The message type {@link addLinks#getType()} reports (HiveMQ's {@code Mqtt5Disconnect.getType()}).
 */
public final class isTv {
    private isTv() {
    }

    public static Mqtt5MessageType messageType() {
        return Mqtt5MessageType.DISCONNECT;
    }
}
