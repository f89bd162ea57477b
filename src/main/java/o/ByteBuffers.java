/*
 * Allocates heap or direct buffers and pulls a buffer's remaining bytes out as an array.
 */
package o;

import java.nio.ByteBuffer;

public final class ByteBuffers {
    private static final byte[] EMPTY = new byte[0];

    public static ByteBuffer allocateBuffer(int capacity, boolean direct) {

        if (!direct) {
            return ByteBuffer.allocate(capacity);
        }
        return ByteBuffer.allocateDirect(capacity);
    }

    // Returns the backing array itself when it exactly covers the remaining bytes, otherwise a copy.
    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        if (byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            // With offset 0, remaining can equal the array length only when position is 0 and
            // limit spans the whole array, so the array holds exactly those bytes.
            if (byteBuffer.arrayOffset() == 0 && array.length == byteBuffer.remaining()) {
                return array;
            }
        }
        return copyRemaining(byteBuffer);
    }

    public static byte[] copyRemaining(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return EMPTY;
        }
        byte[] bytes = new byte[byteBuffer.remaining()];
        // Reading through a duplicate leaves the caller's buffer position unchanged.
        byteBuffer.duplicate().get(bytes);
        return bytes;
    }
}
