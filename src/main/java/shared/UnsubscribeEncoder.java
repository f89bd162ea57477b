/*
 * Encodes an MQTT UNSUBSCRIBE packet into a Netty buffer for the generic MessageEncoder. The
 * overridden hooks cast to UnsubscribePacket and delegate. The remaining length covers the 2-byte
 * packet identifier plus each topic filter's encoded size, and properties are sized separately.
 * Bytes go out as the fixed header byte, the remaining length, the packet identifier, the property
 * length, the properties, then the topic filters.
 */
package shared;

import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import io.netty.buffer.ByteBuf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnsubscribeEncoder extends MessageEncoder {
    // Packet type in the upper nibble, reserved flags 0b0010 in the lower nibble
    private static final int FIXED_HEADER = (Mqtt5MessageType.UNSUBSCRIBE.getCode() << 4) | 2;

    /**
     * The casts here require an UnsubscribePacket; any other WithId type throws
     * ClassCastException.
     */
    @Override
    int propertyLength(MqttMessage.WithId message) {
        return unsubscribePropertyLength((UnsubscribePacket) message);
    }

    @Override
    int remainingLengthWithoutProperties(MqttMessage.WithId message) {
        return computeRemainingLength((UnsubscribePacket) message);
    }

    @Override
    void encode(MqttMessage.WithId message, ByteBuf buffer, int remainingLength, int propertyLength,
            int omittedProperties) {
        encodeInto((UnsubscribePacket) message, buffer, remainingLength, propertyLength, omittedProperties);
    }

    @Inject
    UnsubscribeEncoder() {
    }

    int computeRemainingLength(UnsubscribePacket packet) {
        ImmutableList<TopicFilter> topicFilters = (packet.getMessage())
                .getTopicFilters();
        // packet identifier
        int remainingLength = 2;
        // Example: filters encoding to 5 and 7 bytes give 2 + 5 + 7 = 14.
        for (int i = 0; i < topicFilters.size(); i++) {
            TopicFilter topicFilter = topicFilters.get(i);
            remainingLength += topicFilter.encodedLength();
        }
        return remainingLength;
    }

    int unsubscribePropertyLength(UnsubscribePacket packet) {
        return commonPropertyLength(packet);
    }

    /**
     * encode passes remainingLength as the third argument and omittedProperties as the fifth,
     * whatever the parameter names say.
     */
    void encodeInto(UnsubscribePacket packet, ByteBuf buffer,
            int packetIdentifier, int propertyByteCount, int topicsByteCount) {
        // The calls run in wire order; reordering them would corrupt the packet.
        writeHeader(buffer, packetIdentifier);
        writePayload(packet, buffer, propertyByteCount, topicsByteCount);

        writeTopics(packet, buffer);
    }

    private static void writeHeader(ByteBuf buffer, int packetIdentifier) {
        buffer.writeByte(FIXED_HEADER);
        // This writes the remaining length as a variable-byte integer of one to four bytes.
        MqttVariableByteInteger.encode(packetIdentifier, buffer);
    }

    private void writePayload(UnsubscribePacket packet, ByteBuf buffer,
            int propertyByteCount, int topicsByteCount) {
        // Netty's writeShort writes the low 16 bits big-endian.
        buffer.writeShort(packet.getPacketIdentifier());
        writeProperties(packet, buffer, propertyByteCount, topicsByteCount);
    }

    private void writeProperties(UnsubscribePacket packet, ByteBuf buffer,
            int propertyLength, int topicsByteCount) {
        MqttVariableByteInteger.encode(propertyLength, buffer);
        // The value passed on is omittedProperties from encode.
        encodeProperties(packet, buffer, topicsByteCount);
    }

    private static void writeTopics(UnsubscribePacket packet, ByteBuf buffer) {
        ImmutableList<TopicFilter> topicFilters = (packet.getMessage())
                .getTopicFilters();

        // Filters are written back to back in list order. Each filter's encodeTo must emit exactly
        // its encodedLength bytes, or the remaining length written earlier is wrong.
        for (int i = 0; i < topicFilters.size(); i++) {
            TopicFilter topicFilter = topicFilters.get(i);
            topicFilter.encodeTo(buffer);
        }
    }

}
