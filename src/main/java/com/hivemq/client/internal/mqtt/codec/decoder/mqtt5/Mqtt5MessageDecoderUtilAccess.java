package com.hivemq.client.internal.mqtt.codec.decoder.mqtt5;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.util.collections.ImmutableList;

import io.netty.buffer.ByteBuf;

/**
 * Opens hivemq-mqtt-client 1.3.3's package-private MQTT 5 property decoding helpers
 * ({@link Mqtt5MessageDecoderUtil}) to the waiting copies of its decoders (through
 * {@code o.PropertyDecoding} and {@code app.PropertyDecoder}). Sits in HiveMQ's own package so that it can see them; each member
 * hands straight to the helper of the same name.
 */
public final class Mqtt5MessageDecoderUtilAccess {

    private Mqtt5MessageDecoderUtilAccess() {
    }

    public static MqttDecoderException wrongReasonCode() {
        return Mqtt5MessageDecoderUtil.wrongReasonCode();
    }

    public static MqttDecoderException wrongProperty(int propertyIdentifier) {
        return Mqtt5MessageDecoderUtil.wrongProperty(propertyIdentifier);
    }

    public static MqttDecoderException malformedPropertyLength() {
        return Mqtt5MessageDecoderUtil.malformedPropertyLength();
    }

    public static MqttDecoderException noReasonCodes() {
        return Mqtt5MessageDecoderUtil.noReasonCodes();
    }

    public static int decodePropertyLength(ByteBuf in) throws MqttDecoderException {
        return Mqtt5MessageDecoderUtil.decodePropertyLength(in);
    }

    public static int decodePropertyIdentifier(ByteBuf in) throws MqttDecoderException {
        return Mqtt5MessageDecoderUtil.decodePropertyIdentifier(in);
    }

    public static MqttUtf8StringImpl decodeReasonStringIfRequested(MqttUtf8StringImpl current, ByteBuf in,
            MqttDecoderContext context) throws MqttDecoderException {
        return Mqtt5MessageDecoderUtil.decodeReasonStringIfRequested(current, in, context);
    }

    public static ImmutableList.Builder<MqttUserPropertyImpl> decodeUserPropertyIfRequested(
            ImmutableList.Builder<MqttUserPropertyImpl> userPropertiesBuilder, ByteBuf in, MqttDecoderContext context)
            throws MqttDecoderException {
        return Mqtt5MessageDecoderUtil.decodeUserPropertyIfRequested(userPropertiesBuilder, in, context);
    }
}
