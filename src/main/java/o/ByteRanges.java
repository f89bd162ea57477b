package o;


/**
 * Equality and hash of a byte array's range {@code [from, to)}, as {@link ByteArrayWrapper} compares
 * its bytes: equal ranges hold the same bytes in order, and hash as {@link Arrays#hashCode(byte[])}
 * of that range would.
 */
public final class ByteRanges {
    private ByteRanges() {
    }

    public static int rangeHashCode(byte[] bytes, int from, int to) {
        int hash = 1;
        for (int i = from; i < to; i++) {
            hash = 31 * hash + bytes[i];
        }
        return hash;
    }
}
