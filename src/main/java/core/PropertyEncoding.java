package core;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5MessageEncoderUtilAccess;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PayloadFormatIndicator;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

/**
 * The MQTT 5 property lengths and writes {@link LocalFileHeaderWriter} calls: a property is its
 * identifier byte and its value, and a value that is absent (null) or equal to its default counts
 * and writes nothing. The work is HiveMQ's ({@code Mqtt5MessageEncoderUtil}, opened by
 * {@link Mqtt5MessageEncoderUtilAccess}).
 */
final class PropertyEncoding {

    private PropertyEncoding() {
    }

    static int shortPropertyLength(int value, int defaultValue) {
        return Mqtt5MessageEncoderUtilAccess.shortPropertyEncodedLength(value, defaultValue);
    }

    static int intPropertyLength(long value, long defaultValue) {
        return Mqtt5MessageEncoderUtilAccess.intPropertyEncodedLength(value, defaultValue);
    }

    static int variableIntPropertyLength(int value) {
        return Mqtt5MessageEncoderUtilAccess.variableByteIntegerPropertyEncodedLength(value);
    }

    static int nullablePropertyLength(Mqtt5PayloadFormatIndicator payloadFormatIndicator) {
        return Mqtt5MessageEncoderUtilAccess.nullablePropertyEncodedLength(payloadFormatIndicator);
    }

    static int nullablePropertyLength(ByteBuffer byteBuffer) {
        return Mqtt5MessageEncoderUtilAccess.nullablePropertyEncodedLength(byteBuffer);
    }

    static int stringPropertyLength(MqttUtf8StringImpl string) {
        return Mqtt5MessageEncoderUtilAccess.nullablePropertyEncodedLength(string);
    }

    static void writeShortProperty(int propertyIdentifier, int value, int defaultValue, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeShortProperty(propertyIdentifier, value, defaultValue, out);
    }

    static void writeIntProperty(int propertyIdentifier, long value, long defaultValue, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeIntProperty(propertyIdentifier, value, defaultValue, out);
    }

    static void writeProperty(int propertyIdentifier, int value, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeVariableByteIntegerProperty(propertyIdentifier, value, out);
    }

    static void writeProperty(int propertyIdentifier, Mqtt5PayloadFormatIndicator payloadFormatIndicator, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeNullableProperty(propertyIdentifier, payloadFormatIndicator, out);
    }

    static void writeStringProperty(int propertyIdentifier, MqttUtf8StringImpl string, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeNullableProperty(propertyIdentifier, string, out);
    }

    static void writeBinaryProperty(int propertyIdentifier, ByteBuffer byteBuffer, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeNullableProperty(propertyIdentifier, byteBuffer, out);
    }
}
