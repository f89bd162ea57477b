package common;

/**
 * Buffer helpers of the chunked queues: a chunk's size is its array length.
 */
final class BufferUtil {
    private BufferUtil() {
    }

    static int length(Object[] buffer) {
        return buffer.length;
    }
}
