/*
 * Accumulates bytes in a growable array and returns trimmed copies of them. The constructor adopts
 * the given array as content that is already filled. append writes after that content, and build
 * or toByteArray copy out only the first size bytes.
 */
package o;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder<byte[]> {
    private byte[] buffer;
    private int size;

    @Override
    public Object build() {
        return toByteArray();
    }

    public ByteArrayBuilder(byte[] bufferWithData) {
        NullChecks.checkParameterNotNull(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Because size equals the array length here, the builder starts full. This call only
        // enlarges arrays shorter than ten, so a 3-byte input grows to a 10-byte buffer.
        ensureCapacity(10);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        byte[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // Grows to the larger of the request and double the current length, so length 10 asked
            // for 11 becomes 20.
            byte[] grown = Arrays.copyOf(current, kotlin.ranges.RangesKt.coerceAtLeast(requiredCapacity, current.length * 2));
            NullChecks.checkResultNotNull(grown, "copyOf(this, newSize)");
            this.buffer = grown;
        }
    }

    public final void append(byte b) {
        ArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        byte[] current = this.buffer;
        int index = this.size;
        this.size = index + 1;
        current[index] = b;
    }

    public byte[] toByteArray() {
        byte[] copy = Arrays.copyOf(this.buffer, getSize());
        NullChecks.checkResultNotNull(copy, "copyOf(this, newSize)");
        return copy;
    }
}
