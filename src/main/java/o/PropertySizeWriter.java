/*
 * Writes optional MQTT 5 properties into a Netty ByteBuf and predicts their sizes, each property
 * being one identifier byte i followed by its value. Each write method has a size method that
 * returns exactly the bytes it emits. Null values are skipped, and *IfChanged values are skipped
 * when they equal their second argument, costing zero bytes.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttBinaryData;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import io.netty.buffer.ByteBuf;

import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PayloadFormatIndicator;

import java.nio.ByteBuffer;

final class PropertySizeWriter {
    static int sizeOfNullable(MqttUtf8StringImpl data) {
        return data == null ? 0 : sizeOf(data);
    }

    static void writeProperty(int i, MqttUtf8StringImpl data, ByteBuf out) {
        out.writeByte(i);
        data.encode(out);
    }

    static void writeOptionalProperty(int i, MqttUtf8StringImpl data, ByteBuf out) {
        if (data != null) {
            writeProperty(i, data, out);
        }
    }

    static int sizeOf(MqttUtf8StringImpl data) {
        // One identifier byte plus the string's own encoded length.
        return data.encodedLength() + 1;
    }

    static void writeOptionalBuffer(int i, ByteBuffer byteBuffer, ByteBuf out) {
        if (byteBuffer != null) {
            out.writeByte(i);
            MqttBinaryData.encode(byteBuffer, out);
        }
    }

    static int sizeOfNullable(ByteBuffer byteBuffer) {
        // One identifier byte plus the encoded length of the binary data.
        return byteBuffer == null ? 0 : MqttBinaryData.encodedLength(byteBuffer) + 1;
    }

    static void writeOptionalIndicator(int i, Mqtt5PayloadFormatIndicator mqtt5PayloadFormatIndicator, ByteBuf out) {
        if (mqtt5PayloadFormatIndicator != null) {
            out.writeByte(i);
            out.writeByte(mqtt5PayloadFormatIndicator.getCode());
        }
    }

    static int sizeOfNullable(Mqtt5PayloadFormatIndicator mqtt5PayloadFormatIndicator) {
        // One identifier byte plus one code byte.
        return mqtt5PayloadFormatIndicator == null ? 0 : 2;
    }

    static void writeBooleanIfChanged(int i, boolean z, boolean z2, ByteBuf out) {
        if (z != z2) {
            out.writeByte(i);
            out.writeByte(z ? 1 : 0);
        }
    }

    static int sizeIfChanged(boolean z, boolean z2) {
        // 2 = the identifier byte plus the single value byte written by writeBooleanIfChanged.
        return z == z2 ? 0 : 2;
    }

    static void writeShortIfChanged(int i, int i2, int i3, ByteBuf out) {
        if (i2 != i3) {
            out.writeByte(i);
            out.writeShort(i2);
        }
    }

    static int sizeOf(int i) {
        return MqttVariableByteInteger.encodedLength(i) + 1;
    }

    static int varIntSizeIfChanged(int i, int i2) {
        // Example: sizes 200 against 0 differ, and 200 needs two variable-byte-integer bytes, so
        // the result is 3.
        return i == i2 ? 0 : sizeOf(i);
    }

    static int sizeIfChanged(int i, int i2) {
        // 3 = the identifier byte plus the two-byte short of writeShortIfChanged.
        return i == i2 ? 0 : 3;
    }

    static void writeIntIfChanged(int i, long j, long j2, ByteBuf out) {
        if (j != j2) {
            out.writeByte(i);
            // The cast keeps the low 32 bits, so a value up to 4294967295 is written as four
            // unchanged bytes.
            out.writeInt((int) j);
        }
    }

    static void writeVarInt(int i, int i2, ByteBuf out) {
        out.writeByte(i);
        MqttVariableByteInteger.encode(i2, out);
    }

    static void writeVarIntIfChanged(int i, int i2, long j, ByteBuf out) {
        // The int is widened to long for the comparison against the default.
        if (i2 != j) {
            writeVarInt(i, i2, out);
        }
    }

    static int sizeIfChanged(long j, long j2) {
        // 5 = the identifier byte plus the four-byte int of writeIntIfChanged.
        return j == j2 ? 0 : 5;
    }
}
