package o;

import java.util.Arrays;

/**
 * A '/'-separated path held as bytes; its root is the leading '/' when there is one
 * (ByteStringPath keeps a root length of its own).
 */
public class BytePath {
    protected final byte[] data;

    public BytePath(byte[] data) {
        this.data = data;
    }

    public static BytePath fromRange(byte[] data, int from, int to) {
        return new BytePath(Arrays.copyOfRange(data, from, to));
    }

    protected int computeRootLength() {
        return data.length > 0 && data[0] == '/' ? 1 : 0;
    }

    public final int rootLength() {
        return computeRootLength();
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    /**
     * The same path with repeated slashes joined and a trailing slash after the root dropped.
     */
    public BytePath normalized() {
        byte[] out = new byte[data.length];
        int n = 0;
        for (byte b : data) {
            if (b == '/' && n > 0 && out[n - 1] == '/') {
                continue;
            }
            out[n++] = b;
        }
        if (n > 1 && out[n - 1] == '/') {
            n--;
        }
        return n == data.length ? this : new BytePath(Arrays.copyOf(out, n));
    }
}
