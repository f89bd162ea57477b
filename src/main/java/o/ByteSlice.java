package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicAccess;
import com.hivemq.client.internal.util.ByteArray;

/**
 * HiveMQ's {@code MqttTopicLevel} (a topic level over HiveMQ's {@link ByteArray}) under the name
 * {@code o.PathCursor} extends: {@code bytes} is the array, {@code slice} is {@code MqttTopicLevel.of}
 * and {@code remainder} is {@code trim}.
 */
public class ByteSlice extends ByteArray {
    protected final byte[] bytes;

    public ByteSlice(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    public static ByteSlice slice(byte[] bytes, int start, int end) {
        return new ByteSlice(MqttTopicAccess.getArray(MqttTopicAccess.levelOf(bytes, start, end)));
    }

    public ByteSlice remainder() {
        return this;
    }
}
