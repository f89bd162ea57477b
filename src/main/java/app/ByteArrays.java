package app;

import java.util.Arrays;

/** Byte array helpers (SctListReader). */
public final class ByteArrays {
    private ByteArrays() {
    }

    /**
     * The bytes from {@code from} up to {@code to}; a set bit 2 in {@code defaultsMask} (or a null
     * {@code to}) takes the array's end.
     */
    public static byte[] subArray(byte[] bytes, int from, Integer to, int defaultsMask) {
        int end = ((defaultsMask & 2) != 0 || to == null) ? bytes.length : to;
        return Arrays.copyOfRange(bytes, from, end);
    }
}
