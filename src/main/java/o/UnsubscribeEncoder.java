/*
 * Encodes an MQTT 3 UNSUBSCRIBE packet into a Netty buffer. It writes the fixed header with the
 * remaining length, a two-byte packet identifier, then each topic filter in list order.
 * encodedLength supplies the remaining length through computeSize, and encode casts the message
 * and passes it to writeTo. computeSize must therefore count exactly the bytes that writeLength
 * and writeFields emit.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribe;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import io.netty.buffer.ByteBuf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnsubscribeEncoder extends Mqtt3PacketEncoder {

    // fixed header: packet type in the upper four bits, flags 0b0010 in the lower ones
    private static final int HEADER
            = (Mqtt3MessageType.UNSUBSCRIBE.getCode() << 4) | 2;

    @Override
    int encodedLength(final MqttMessage message) {
        return computeSize((UnsubscribePacket) message);
    }

    @Override
    void encode(
            final MqttMessage message,
            final ByteBuf out,
            final int remainingLength) {
        writeTo((UnsubscribePacket) message, out, remainingLength);
    }

    @Inject
    UnsubscribeEncoder() {
    }

    int computeSize(final UnsubscribePacket message) {
        final ImmutableList<MqttTopicFilterImpl> topicFilters =
                message.getContent().getTopicFilters();
        // two bytes for the packet identifier written as a short
        int size = 2;
        // Adds each filter's own encoded length. For two filters of 5 and 7 bytes, the result is 2
        // + 5 + 7 = 14.
        for (int i = 0; i < topicFilters.size(); i++) {
            size += topicFilters.get(i).encodedLength();
        }
        return size;
    }

    void writeTo(final UnsubscribePacket message, final ByteBuf out,
                 final int remainingLength) {
        // The packet format fixes the order: header, then packet identifier, then filters. Writing
        // them in any other order breaks the packet layout.
        writeHeader(out, remainingLength);
        writeLength(message, out);
        writeFields(message, out);
    }

    private static void writeHeader(
            final ByteBuf out,
            final int remainingLength) {
        out.writeByte(HEADER);
        MqttVariableByteInteger.encode(remainingLength, out);
    }

    private static void writeLength(final UnsubscribePacket message,
                                    final ByteBuf out) {
        // writeShort keeps only the low 16 bits of the packet id.
        out.writeShort(message.getPacketId());
    }

    private static void writeFields(final UnsubscribePacket message,
                                    final ByteBuf out) {
        final ImmutableList<MqttTopicFilterImpl> topicFilters =
                message.getContent().getTopicFilters();
        for (int i = 0; i < topicFilters.size(); i++) {
            topicFilters.get(i).encode(out);
        }
    }
}
