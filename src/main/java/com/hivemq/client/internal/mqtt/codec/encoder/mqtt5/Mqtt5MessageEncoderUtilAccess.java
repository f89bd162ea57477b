package com.hivemq.client.internal.mqtt.codec.encoder.mqtt5;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PayloadFormatIndicator;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

/**
 * Opens hivemq-mqtt-client 1.3.3's package-private MQTT 5 property helpers
 * ({@link Mqtt5MessageEncoderUtil}) to the waiting copies of its encoders (through
 * {@code o.PropertyEncoding} and {@code core.PropertyEncoding}). Sits in HiveMQ's own package so that it can see them; each member
 * hands straight to the helper of the same name.
 */
public final class Mqtt5MessageEncoderUtilAccess {

    private Mqtt5MessageEncoderUtilAccess() {
    }

    public static int propertyEncodedLength(MqttUtf8StringImpl string) {
        return Mqtt5MessageEncoderUtil.propertyEncodedLength(string);
    }

    public static int nullablePropertyEncodedLength(MqttUtf8StringImpl string) {
        return Mqtt5MessageEncoderUtil.nullablePropertyEncodedLength(string);
    }

    public static int nullablePropertyEncodedLength(ByteBuffer byteBuffer) {
        return Mqtt5MessageEncoderUtil.nullablePropertyEncodedLength(byteBuffer);
    }

    public static int nullablePropertyEncodedLength(Mqtt5PayloadFormatIndicator payloadFormatIndicator) {
        return Mqtt5MessageEncoderUtil.nullablePropertyEncodedLength(payloadFormatIndicator);
    }

    public static int shortPropertyEncodedLength(int value, int defaultValue) {
        return Mqtt5MessageEncoderUtil.shortPropertyEncodedLength(value, defaultValue);
    }

    public static int intPropertyEncodedLength(long value, long defaultValue) {
        return Mqtt5MessageEncoderUtil.intPropertyEncodedLength(value, defaultValue);
    }

    public static int variableByteIntegerPropertyEncodedLength(int value) {
        return Mqtt5MessageEncoderUtil.variableByteIntegerPropertyEncodedLength(value);
    }

    public static void encodeProperty(int propertyIdentifier, MqttUtf8StringImpl string, ByteBuf out) {
        Mqtt5MessageEncoderUtil.encodeProperty(propertyIdentifier, string, out);
    }

    public static void encodeNullableProperty(int propertyIdentifier, MqttUtf8StringImpl string, ByteBuf out) {
        Mqtt5MessageEncoderUtil.encodeNullableProperty(propertyIdentifier, string, out);
    }

    public static void encodeNullableProperty(int propertyIdentifier, ByteBuffer byteBuffer, ByteBuf out) {
        Mqtt5MessageEncoderUtil.encodeNullableProperty(propertyIdentifier, byteBuffer, out);
    }

    public static void encodeNullableProperty(int propertyIdentifier,
            Mqtt5PayloadFormatIndicator payloadFormatIndicator, ByteBuf out) {
        Mqtt5MessageEncoderUtil.encodeNullableProperty(propertyIdentifier, payloadFormatIndicator, out);
    }

    public static void encodeShortProperty(int propertyIdentifier, int value, int defaultValue, ByteBuf out) {
        Mqtt5MessageEncoderUtil.encodeShortProperty(propertyIdentifier, value, defaultValue, out);
    }

    public static void encodeIntProperty(int propertyIdentifier, long value, long defaultValue, ByteBuf out) {
        Mqtt5MessageEncoderUtil.encodeIntProperty(propertyIdentifier, value, defaultValue, out);
    }

    public static void encodeVariableByteIntegerProperty(int propertyIdentifier, int value, ByteBuf out) {
        Mqtt5MessageEncoderUtil.encodeVariableByteIntegerProperty(propertyIdentifier, value, out);
    }
}
