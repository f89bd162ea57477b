package shared;

import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

/**
 * HiveMQ's MQTT 5 encoder of messages with a packet identifier and user properties
 * ({@code Mqtt5MessageWithUserPropertiesEncoder}, package-private in the served
 * hivemq-mqtt-client) under the name {@link UnsubscribeEncoder} uses: a subclass gives the property
 * length and the length before the properties, and writes the message into netty's buffer.
 */
public abstract class MessageEncoder {

    abstract int propertyLength(MqttMessage.WithId message);

    abstract int remainingLengthWithoutProperties(MqttMessage.WithId message);

    abstract void encode(MqttMessage.WithId message, ByteBuf out, int remainingLength, int propertyLength,
            int omittedProperties);

    /** The user properties' encoded length: the properties that may be left out. */
    int commonPropertyLength(MqttMessage.WithUserProperties message) {
        return message.getUserProperties().encodedLength();
    }

    /** Writes the user properties unless they are left out (omittedProperties not 0), as HiveMQ does. */
    void encodeProperties(MqttMessage.WithUserProperties message, ByteBuf out, int omittedProperties) {
        if (omittedProperties == 0) {
            message.getUserProperties().encode(out);
        }
    }
}
