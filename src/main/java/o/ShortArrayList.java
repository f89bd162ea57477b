/*
 * A growable short buffer that starts from a given array and treats all of that array's elements
 * as already filled. add appends one value, growing the buffer as needed. build and toShortArray
 * return a copy trimmed to the filled length.
 */
package o;

import java.util.Arrays;

public final class ShortArrayList extends ArrayBuilder<short[]>
{
    private short[] buffer;
    private int position;
    
    @Override
    public Object build() {
        return this.toShortArray();
    }
    
    public ShortArrayList(final short[] array) {
        NullChecks.checkNotNullParameter(array, "bufferWithData");
        this.buffer = array;
        // Every element of the input counts as content, so the first add writes at index
        // array.length.
        this.position = array.length;
        // A short input grows at once: an empty array becomes length 10, length 3 becomes 10 (the
        // larger of 10 and 6), and length 12 is kept.
        this.ensureCapacity(10);
    }
    
    @Override
    public int getPosition() {
        return this.position;
    }
    
    @Override
    public void ensureCapacity(final int n) {
        final short[] buffer = this.buffer;
        if (buffer.length < n) {
            // Growth takes the larger of the request and double the current length, e.g. length 10
            // asked for 11 becomes 20.
            final short[] copy = Arrays.copyOf(buffer, kotlin.ranges.RangesKt.coerceAtLeast(n, buffer.length * 2));
            NullChecks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.buffer = copy;
        }
    }
    
    public final void add(final short n) {
        // Default call grows the buffer to hold one more element
        ArrayBuilder.ensureCapacity$default((ArrayBuilder)this, 0, 1, null);
        this.buffer[this.getPosition()] = n;
        this.position = this.getPosition() + 1;
    }
    
    public short[] toShortArray() {
        // The copy keeps only the first position elements. Spare capacity is dropped, and later
        // adds do not touch the returned array.
        final short[] copy = Arrays.copyOf(this.buffer, this.getPosition());
        NullChecks.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }
}
