package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5MessageEncoderUtilAccess;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

/**
 * The MQTT 5 property lengths and writes {@link AuthEncoder} calls: a property is its identifier
 * byte and its value, and an absent (null) binary property counts and writes nothing. The work is
 * HiveMQ's ({@code Mqtt5MessageEncoderUtil}, opened by {@link Mqtt5MessageEncoderUtilAccess}).
 */
final class PropertyEncoding {

    private PropertyEncoding() {
    }

    static int propertyLength(MqttUtf8StringImpl string) {
        return Mqtt5MessageEncoderUtilAccess.propertyEncodedLength(string);
    }

    static int nullablePropertyLength(ByteBuffer byteBuffer) {
        return Mqtt5MessageEncoderUtilAccess.nullablePropertyEncodedLength(byteBuffer);
    }

    static void encodeProperty(int propertyIdentifier, MqttUtf8StringImpl string, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeProperty(propertyIdentifier, string, out);
    }

    static void encodeProperty(int propertyIdentifier, ByteBuffer byteBuffer, ByteBuf out) {
        Mqtt5MessageEncoderUtilAccess.encodeNullableProperty(propertyIdentifier, byteBuffer, out);
    }
}
