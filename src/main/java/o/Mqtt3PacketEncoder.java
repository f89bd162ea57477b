package o;

import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

/**
 * HiveMQ's MQTT 3 message encoder base ({@code Mqtt3MessageEncoder}, package-private in the served
 * hivemq-mqtt-client) under the name {@link UnsubscribeEncoder} uses: a subclass gives the remaining
 * length of a message and writes it, fixed header first, into netty's buffer.
 */
public abstract class Mqtt3PacketEncoder {

    abstract int encodedLength(MqttMessage message);

    abstract void encode(MqttMessage message, ByteBuf out, int remainingLength);
}
