/*
 * Encodes an MQTT 5 AUTH packet into a Netty buffer as a fixed header, a one-byte reason code,
 * then a property block. propertiesLength and bodyLength report the sizes, and encode receives the
 * resulting lengths, casts the message to AuthPacket and runs write. computeSize must count the
 * same properties that writeDetails emits, because its result is written as the property length
 * ahead of them.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import io.netty.buffer.ByteBuf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthEncoder extends Mqtt5PacketEncoder.WithProperties {

    /**
     * The AUTH type code sits in the upper four bits of the first byte, and the lower four flag
     * bits stay zero.
     */
    private static final int HEADER =
            Mqtt5MessageType.AUTH.getCode() << 4;


    @Override
    int propertiesLength(
            final MqttMessage.WithUserProperties message) {
        return computeSize((AuthPacket) message);
    }

    @Override
    int bodyLength(
            final MqttMessage.WithUserProperties message) {
        // Reports 1 byte, which is the reason code that writeBody writes before the property
        // length.
        return getVersion();
    }

    @Override
    void encode(
            final MqttMessage.WithUserProperties message,
            final ByteBuf out,
            final int remainingLength,
            final int propertyLength,
            final int extraLength) {
        write((AuthPacket) message, out, remainingLength, propertyLength,
                extraLength);
    }

    @Inject
    AuthEncoder() {
    }

    int computeSize(final AuthPacket message) {
        int size = 0;
        // Counts the method and data properties in the same order that writeDetails writes them,
        // then adds the size from computeDetailsSize.
        size += PropertyEncoding.propertyLength(message.getMethod());
        size += PropertyEncoding.nullablePropertyLength(message.getData());
        size += computeDetailsSize(message);
        return size;
    }

    void write(final AuthPacket message,
               final ByteBuf out,
               final int remainingLength,
               final int propertyLength,
               final int extraLength) {
        writeHeader(out, remainingLength);
        writeBody(message, out, propertyLength, extraLength);
    }

    private static void writeHeader(
            final ByteBuf out,
            final int remainingLength) {
        out.writeByte(HEADER);
        MqttVariableByteInteger.encode(remainingLength, out);
    }

    private void writeBody(final AuthPacket message,
                           final ByteBuf out,
                           final int propertyLength,
                           final int extraLength) {
        out.writeByte(message.getReasonCode().getCode());
        writeDetails(message, out, propertyLength, extraLength);
    }

    private void writeDetails(final AuthPacket message,
                              final ByteBuf out,
                              final int propertyLength,
                              final int extraLength) {
        // Identifiers 0x15 and 0x16 are the MQTT 5 authentication method and authentication data
        // properties. Their combined length must come first, as a variable byte integer.
        MqttVariableByteInteger.encode(propertyLength, out);
        PropertyEncoding.encodeProperty(0x15, message.getMethod(), out);
        PropertyEncoding.encodeProperty(0x16, message.getData(), out);
        writeExtra( message, out, extraLength);
    }

    int getVersion() {
        return 1;
    }
}
