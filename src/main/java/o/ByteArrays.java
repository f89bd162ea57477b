package o;

import com.hivemq.client.internal.util.ByteArrayUtil;

/** HiveMQ's {@link ByteArrayUtil} under the names the topic copies call. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static int indexOf(byte[] array, int start, byte search) {
        return ByteArrayUtil.indexOf(array, start, search);
    }

    public static boolean rangeEquals(byte[] array1, int start1, int end1, byte[] array2, int start2, int end2) {
        return ByteArrayUtil.equals(array1, start1, end1, array2, start2, end2);
    }
}
