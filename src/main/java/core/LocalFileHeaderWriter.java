/*
 * Encodes an MQTT 5 PUBLISH packet, held in a WrappedPublish, into a Netty ByteBuf. The base-class
 * hooks cast the message and delegate to the methods here. computeHeaderSize gives the topic,
 * packet id and payload length, and computeSize gives the property length. writeEntry later writes
 * the fixed header, the topic (or an empty one for a known alias), the packet id, the properties
 * and the payload, in that order. Each size method must count exactly what its matching write
 * method emits, because the buffer is allocated from the precomputed encodedLength.
 */
package core;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;
import com.hivemq.client.internal.mqtt.datatypes.MqttBinaryData;
import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.util.collections.ImmutableIntList;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalFileHeaderWriter extends MessageEncoder {
    /**
     * The packet type occupies the upper four bits of the first byte, and writeFlags ORs the flag
     * bits into the lower four.
     */
    private static final int PUBLISH_TYPE = (Mqtt5MessageType.PUBLISH.getCode() << 4);

    @Override
    int propertyLength(MqttMessage.WithUserProperties message) {
        // Each hook casts to WrappedPublish, so any other message type passed in throws
        // ClassCastException.
        return computeSize((WrappedPublish) message);
    }

    @Override
    int remainingLengthWithoutProperties(MqttMessage.WithUserProperties message) {
        return computeHeaderSize((WrappedPublish) message);
    }

    @Override
    ByteBuf encode(MqttMessage.WithUserProperties message, MqttEncoderContext context, int encodedLength, int remainingLength, int propertyLength, int sharedPropertiesMode) {
        return encodeWithBuffer((WrappedPublish) message, context, encodedLength, remainingLength, propertyLength, sharedPropertiesMode);
    }

    @Override
    void encodeTo(MqttMessage.WithUserProperties message, ByteBuf buffer, int remainingLength, int propertyLength, int sharedPropertiesMode) {
        writeEntry((WrappedPublish) message, buffer, remainingLength, propertyLength, sharedPropertiesMode);
    }

    @Inject
    LocalFileHeaderWriter() {
    }

    int computeHeaderSize(WrappedPublish wrapped) {
        PublishMessage publish = wrapped.getPublish();
        int size = 0;
        // With an already known topic alias only an empty topic (2 bytes) is written
        if (wrapped.getTopicAlias() == 0 || wrapped.isNewTopicAlias()) {
            size = 0 + publish.getTopic().encodedLength();
        } else {
            size = 0 + 2;
        }
        // The 2-byte packet identifier exists only above QoS 0. For example, an encoded topic
        // length of 5, QoS 1 and 10 payload bytes give 5 + 2 + 10 = 17.
        if (publish.getQos() != MqttQos.AT_MOST_ONCE) {
            size += 2;
        }
        Buffer payload = publish.getPayload();
        if (payload != null) {
            // remaining() counts from the payload's current position, which is the same span that
            // writeExtraData copies or encodeWithBuffer wraps.
            return size + payload.remaining();
        }
        return size;
    }

    int computeSize(WrappedPublish wrapped) {
        // Must mirror writeRecordDetails: the fixed properties, then the shared properties, then
        // the topic alias with 0 as its default, then one variable-int property per subscription
        // identifier.
        int size = 0 + computeFixedSize(wrapped.getPublish()) + sharedPropertiesLength(wrapped) + PropertyEncoding.shortPropertyLength(wrapped.getTopicAlias(), 0);
        ImmutableIntList subscriptionIdentifiers = wrapped.getSubscriptionIdentifiers();
        for (int index = 0; index < subscriptionIdentifiers.size(); index++) {
            size += PropertyEncoding.variableIntPropertyLength(subscriptionIdentifiers.get(index));
        }
        return size;
    }

    static int computeFixedSize(PublishMessage publish) {
        // Mirrors writeFixedProperties property by property, including the same Long.MAX_VALUE
        // default for the expiry interval.
        return 0 + PropertyEncoding.intPropertyLength(publish.getExpiryInterval(), Long.MAX_VALUE) + PropertyEncoding.nullablePropertyLength(publish.getPayloadFormatIndicator()) + PropertyEncoding.stringPropertyLength(publish.getContentType()) + PropertyEncoding.stringPropertyLength(publish.getResponseTopic()) + PropertyEncoding.nullablePropertyLength(publish.getCorrelationData());
    }

    ByteBuf encodeWithBuffer(WrappedPublish wrapped, MqttEncoderContext context, int encodedLength, int remainingLength, int propertyLength, int sharedPropertiesMode) {
        ByteBuffer payload = wrapped.getPublish().getPayload();
        // A direct payload is wrapped instead of copied into the allocated buffer
        if (payload == null || !payload.isDirect()) {
            // With a heap payload, or no payload, one buffer of exactly encodedLength receives
            // everything, and writeExtraData copies the payload in.
            ByteBuf buffer = context.getAllocator().ioBuffer(encodedLength, encodedLength);
            writeEntry(wrapped, buffer, remainingLength, propertyLength, sharedPropertiesMode);
            return buffer;
        }
        // With a direct payload, the buffer is smaller by payload.remaining(): a total of 117 with
        // a 100-byte payload allocates 17. writeExtraData skips direct payloads, so the header
        // fills this buffer exactly and the payload is appended by wrapping, without a copy.
        ByteBuf buffer = context.getAllocator().ioBuffer(encodedLength - payload.remaining(), encodedLength - payload.remaining());
        writeEntry(wrapped, buffer, remainingLength, propertyLength, sharedPropertiesMode);
        return Unpooled.wrappedUnmodifiableBuffer(buffer, Unpooled.wrappedBuffer(payload));
    }

    void writeEntry(WrappedPublish wrapped, ByteBuf buffer, int remainingLength, int propertyLength, int sharedPropertiesMode) {
        // The order follows the packet layout: fixed header, then variable header with properties,
        // then payload.
        writeFlags(wrapped, buffer, remainingLength);
        writeLocalHeader(wrapped, buffer, propertyLength, sharedPropertiesMode);
        writeExtraData(wrapped, buffer);
    }

    private static void writeFlags(WrappedPublish wrapped, ByteBuf buffer, int remainingLength) {
        PublishMessage publish = wrapped.getPublish();
        int dupFlag = 0;
        if (wrapped.isDup()) {
            dupFlag = 8;
        }
        // Example: QoS 1 with dup set gives 8 | 2 = 10, retain makes it 11, and the result is ORed
        // with PUBLISH_TYPE.
        int code = dupFlag | (publish.getQos().getCode() << 1);
        buffer.writeByte(PUBLISH_TYPE | (publish.isRetain() ? code | 1 : code));
        // remainingLength comes from the caller and is not recomputed here.
        MqttVariableByteInteger.encode(remainingLength, buffer);
    }

    private void writeLocalHeader(WrappedPublish wrapped, ByteBuf buffer, int propertyLength, int sharedPropertiesMode) {
        PublishMessage publish = wrapped.getPublish();
        if (wrapped.getTopicAlias() == 0 || wrapped.isNewTopicAlias()) {
            publish.getTopic().encode(buffer);
        } else {
            // A known alias sends an empty topic, which matches the 2 bytes counted in
            // computeHeaderSize.
            MqttBinaryData.encodeEmpty(buffer);
        }
        if (publish.getQos() != MqttQos.AT_MOST_ONCE) {
            buffer.writeShort(wrapped.getPacketIdentifier());
        }
        writeRecordDetails(wrapped, buffer, propertyLength, sharedPropertiesMode);
    }

    private void writeRecordDetails(WrappedPublish wrapped, ByteBuf buffer, int propertyLength, int sharedPropertiesMode) {
        // propertyLength is written before the properties it describes, so it must equal the
        // result of computeSize.
        MqttVariableByteInteger.encode(propertyLength, buffer);
        writeFixedProperties(wrapped.getPublish(), buffer);
        writeSharedProperties(wrapped, buffer, sharedPropertiesMode);
        // Ids 35 and 11 are the MQTT 5 Topic Alias and Subscription Identifier properties. The
        // alias is passed with 0 as its default.
        PropertyEncoding.writeShortProperty(35, wrapped.getTopicAlias(), 0, buffer);
        ImmutableIntList subscriptionIdentifiers = wrapped.getSubscriptionIdentifiers();
        for (int index = 0; index < subscriptionIdentifiers.size(); index++) {
            PropertyEncoding.writeProperty(11, subscriptionIdentifiers.get(index), buffer);
        }
    }

    static void writeFixedProperties(PublishMessage publish, ByteBuf buffer) {
        // Ids 2, 1, 3, 8 and 9 are the MQTT 5 message expiry, payload format indicator, content
        // type, response topic and correlation data properties.
        PropertyEncoding.writeIntProperty(2, publish.getExpiryInterval(), Long.MAX_VALUE, buffer);
        PropertyEncoding.writeProperty(1, publish.getPayloadFormatIndicator(), buffer);
        PropertyEncoding.writeStringProperty(3, publish.getContentType(), buffer);
        PropertyEncoding.writeStringProperty(8, publish.getResponseTopic(), buffer);
        PropertyEncoding.writeBinaryProperty(9, publish.getCorrelationData(), buffer);
    }

    private static void writeExtraData(WrappedPublish wrapped, ByteBuf buffer) {
        ByteBuffer payload = wrapped.getPublish().getPayload();
        if (payload != null && !payload.isDirect()) {
            // duplicate() has its own position, so writing advances the copy and leaves the
            // payload's position unchanged.
            buffer.writeBytes(payload.duplicate());
        }
    }
}
