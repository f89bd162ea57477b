package core;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;
import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

/**
 * HiveMQ's MQTT 5 encoder of messages with user properties
 * ({@code Mqtt5MessageWithUserPropertiesEncoder}, package-private in the served hivemq-mqtt-client)
 * under the name {@link LocalFileHeaderWriter} uses: a subclass gives the property length and the
 * length before the properties, allocates the packet's buffer from the context and writes the
 * message into it.
 */
public abstract class MessageEncoder {

    abstract int propertyLength(MqttMessage.WithUserProperties message);

    abstract int remainingLengthWithoutProperties(MqttMessage.WithUserProperties message);

    abstract ByteBuf encode(MqttMessage.WithUserProperties message, MqttEncoderContext context, int encodedLength,
            int remainingLength, int propertyLength, int omittedProperties);

    abstract void encodeTo(MqttMessage.WithUserProperties message, ByteBuf out, int remainingLength,
            int propertyLength, int omittedProperties);

    /** The user properties' encoded length: the properties that may be left out. */
    int sharedPropertiesLength(MqttMessage.WithUserProperties message) {
        return message.getUserProperties().encodedLength();
    }

    /** Writes the user properties unless they are left out (omittedProperties not 0), as HiveMQ does. */
    void writeSharedProperties(MqttMessage.WithUserProperties message, ByteBuf out, int omittedProperties) {
        if (omittedProperties == 0) {
            message.getUserProperties().encode(out);
        }
    }
}
