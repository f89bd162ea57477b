package com.hivemq.client.internal.mqtt.datatypes;

/**
 * Bridge in HiveMQ's own package (hivemq-mqtt-client 1.3.3 is not sealed): opens the package-private
 * {@link MqttUtf8StringImpl#toBinary()}, {@link MqttTopicFilterImpl#getFilterByteStart()},
 * {@link MqttTopicLevel#of(byte[], int, int)} and {@link MqttTopicLevel#getArray()} that
 * {@link MqttTopicIterator} uses. No behaviour of its own.
 */
public final class MqttTopicAccess {
    private MqttTopicAccess() {
    }

    public static byte[] toBinary(MqttUtf8StringImpl string) {
        return string.toBinary();
    }

    public static int getFilterByteStart(MqttTopicFilterImpl topicFilter) {
        return topicFilter.getFilterByteStart();
    }

    public static MqttTopicLevel levelOf(byte[] array, int start, int end) {
        return MqttTopicLevel.of(array, start, end);
    }

    public static byte[] getArray(MqttTopicLevel level) {
        return level.getArray();
    }
}
