package o;

import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

/**
 * HiveMQ's MQTT 5 message encoder bases (package-private in the served hivemq-mqtt-client) under
 * the names the tree's encoder copies use. {@link WithProperties} is its encoder of messages with
 * user properties ({@code Mqtt5MessageWithUserPropertiesEncoder}): a subclass gives the property
 * length and the length before the properties, and writes the message (AUTH:
 * {@code o.AuthEncoder}).
 */
public abstract class Mqtt5PacketEncoder {

    public abstract static class WithProperties {

        abstract int propertiesLength(MqttMessage.WithUserProperties message);

        abstract int bodyLength(MqttMessage.WithUserProperties message);

        abstract void encode(MqttMessage.WithUserProperties message, ByteBuf out, int remainingLength,
                int propertyLength, int extraLength);

        /** The user properties' encoded length: the properties that may be left out. */
        int computeDetailsSize(MqttMessage.WithUserProperties message) {
            return message.getUserProperties().encodedLength();
        }

        /** Writes the user properties unless they are left out (extraLength not 0), as HiveMQ does. */
        void writeExtra(MqttMessage.WithUserProperties message, ByteBuf out, int extraLength) {
            if (extraLength == 0) {
                message.getUserProperties().encode(out);
            }
        }
    }
}
