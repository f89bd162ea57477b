package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5MessageDecoderUtilAccess;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.util.collections.ImmutableList;

import io.netty.buffer.ByteBuf;

/**
 * The MQTT 5 property reads and decode errors {@link SubAckDecoder} calls. The work is HiveMQ's
 * ({@code Mqtt5MessageDecoderUtil}, opened by {@link Mqtt5MessageDecoderUtilAccess}): the reason
 * string and user properties are kept only when the context asks for problem information.
 */
final class PropertyDecoder {

    private PropertyDecoder() {
    }

    static int decodePropertyLength(ByteBuf in) throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodePropertyLength(in);
    }

    static int decodePropertyIdentifier(ByteBuf in) throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodePropertyIdentifier(in);
    }

    static MqttUtf8StringImpl decodeReasonString(MqttUtf8StringImpl current, ByteBuf in, MqttDecoderContext context)
            throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodeReasonStringIfRequested(current, in, context);
    }

    static ImmutableList.Builder<MqttUserPropertyImpl> decodeUserProperty(
            ImmutableList.Builder<MqttUserPropertyImpl> userPropertiesBuilder, ByteBuf in, MqttDecoderContext context)
            throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodeUserPropertyIfRequested(userPropertiesBuilder, in, context);
    }

    static MqttDecoderException wrongProperty(int propertyIdentifier) {
        return Mqtt5MessageDecoderUtilAccess.wrongProperty(propertyIdentifier);
    }

    static MqttDecoderException malformedPropertyLength() {
        return Mqtt5MessageDecoderUtilAccess.malformedPropertyLength();
    }

    static MqttDecoderException noReasonCodes() {
        return Mqtt5MessageDecoderUtilAccess.noReasonCodes();
    }

    static MqttDecoderException wrongReasonCode() {
        return Mqtt5MessageDecoderUtilAccess.wrongReasonCode();
    }
}
