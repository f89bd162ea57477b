package core;

import com.hivemq.client.internal.mqtt.datatypes.MqttBinaryData;

import io.netty.buffer.ByteBuf;

/**
 * The empty topic {@link LocalFileHeaderWriter} writes when a known topic alias stands for the
 * topic: a zero length, as HiveMQ's {@link MqttBinaryData#encodeEmpty} writes it.
 */
final class EmptyTopic {

    private EmptyTopic() {
    }

    static void encode(ByteBuf out) {
        MqttBinaryData.encodeEmpty(out);
    }
}
