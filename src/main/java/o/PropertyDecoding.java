package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.mqtt5.Mqtt5MessageDecoderUtilAccess;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.util.collections.ImmutableList;

import io.netty.buffer.ByteBuf;

/**
 * The MQTT 5 property reads and decode errors {@link PubRelDecoder} calls. The work is HiveMQ's
 * ({@code Mqtt5MessageDecoderUtil}, opened by {@link Mqtt5MessageDecoderUtilAccess}): the reason
 * string and user properties are kept only when the context asks for problem information.
 */
final class PropertyDecoding {

    private PropertyDecoding() {
    }

    static int readPropertyLength(ByteBuf in) throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodePropertyLength(in);
    }

    static int readPropertyId(ByteBuf in) throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodePropertyIdentifier(in);
    }

    static MqttUtf8StringImpl readReasonString(MqttUtf8StringImpl current, ByteBuf in, MqttDecoderContext context)
            throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodeReasonStringIfRequested(current, in, context);
    }

    static ImmutableList.Builder<MqttUserPropertyImpl> readUserProperty(
            ImmutableList.Builder<MqttUserPropertyImpl> userPropertiesBuilder, ByteBuf in, MqttDecoderContext context)
            throws MqttDecoderException {
        return Mqtt5MessageDecoderUtilAccess.decodeUserPropertyIfRequested(userPropertiesBuilder, in, context);
    }

    static MqttDecoderException unknownProperty(int propertyIdentifier) {
        return Mqtt5MessageDecoderUtilAccess.wrongProperty(propertyIdentifier);
    }

    static MqttDecoderException invalidReasonCode() {
        return Mqtt5MessageDecoderUtilAccess.wrongReasonCode();
    }
}
