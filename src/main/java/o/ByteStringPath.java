/*
 * A BytePath backed by a byte array that stores its root length explicitly instead of computing
 * it. join concatenates two normalized paths around a '/' byte and keeps the first path's root
 * length. truncateTo and nextSegment cut this path into shorter paths. In the two boundary cases
 * they return BytePath.fromRange results rather than new ByteStringPath objects.
 */
package o;

import com.hivemq.client.internal.util.ByteArrayUtil;
import java.util.Arrays;

public class ByteStringPath extends BytePath {
    private final int rootLength;

    // Joins two paths with a '/' separator, keeping the root length of the first one.
    public static ByteStringPath join(BytePath selection, BytePath vitalKey) {
        byte[] bytes1 = selection.normalized().toByteArray();
        byte[] bytes2 = vitalKey.normalized().toByteArray();
        // The result has room for both arrays plus one separator byte. For example, "a" and "b"
        // give a 3-byte array holding "a/b".
        byte[] bytes = new byte[((bytes1.length + 1) + bytes2.length)];
        System.arraycopy(bytes1, 0, bytes, 0, bytes1.length);
        bytes[bytes1.length] = (byte) 47;
        System.arraycopy(bytes2, 0, bytes, bytes1.length + 1, bytes2.length);
        return new ByteStringPath(bytes, selection.rootLength());
    }

    ByteStringPath(byte[] data, int rootLength) {
        super(data);
        this.rootLength = rootLength;
    }

    @Override
    protected int computeRootLength() {
        // Returns the value fixed at construction, so every path derived through this class
        // reports the root length it was given.
        return this.rootLength;
    }

    public BytePath truncateTo(int length) {
        // A full-length cut returns the same instance with no copying. A cut exactly at the root
        // goes through BytePath.fromRange.
        if (length == this.data.length) {
            return this;
        }
        if (length == this.rootLength) {
            return BytePath.fromRange(this.data, 0, this.rootLength);
        }
        return new ByteStringPath(Arrays.copyOfRange(this.data, 0, length), this.rootLength);
    }

    public BytePath nextSegment(int start) {
        // Searches from the byte after start. A result equal to data.length is treated as "no
        // further slash", and the rest of the data then becomes a plain range path.
        int nextSlash = ByteArrayUtil.indexOf(this.data, start + 1, (byte) 47);
        if (nextSlash == this.data.length) {
            return BytePath.fromRange(this.data, start + 1, this.data.length);
        }
        // The new root length is the length of the first segment. For data "x/ab/cd" and start 1,
        // the slash is found at 4, so the copy is "ab/cd" with root length 4 - 2 = 2.
        return new ByteStringPath(Arrays.copyOfRange(this.data, start + 1, this.data.length), nextSlash - (start + 1));
    }
}
