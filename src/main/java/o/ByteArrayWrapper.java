/*
 * Gives a byte array value semantics: equals and hashCode look at the bytes between offset() and
 * length() instead of array identity, and subclasses may override those two methods to narrow that
 * range.
 */
package o;

import java.util.Arrays;

public class ByteArrayWrapper {
    protected final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public int sizeDifference() {
        return length() - offset();
    }

    protected int length() {
        return this.bytes.length;
    }

    protected int offset() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ByteArrayWrapper)) {
            return false;
        }
        ByteArrayWrapper wrapper = (ByteArrayWrapper) o;
        // length() acts as the exclusive end index here, so an override must return an end
        // position, not a count.
        return Arrays.equals(this.bytes, offset(), length(), wrapper.bytes, wrapper.offset(), wrapper.length());
    }

    @Override
    public final int hashCode() {
        return ByteRanges.rangeHashCode(this.bytes, offset(), length());
    }
}
