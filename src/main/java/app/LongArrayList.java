/*
 * Growable buffer of long values that ends as a trimmed array. add appends at the current position
 * and grows storage when needed, while toArray and build copy out only the filled prefix. Every
 * element of the initial array counts as already added.
 */
package app;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import o.ArrayBuilder;

public final class LongArrayList extends ArrayBuilder {
    private long[] elements;
    private int size;

    @Override
    public Object build() {
        return UnsignedLongArray.box(toArray());
    }

    private LongArrayList(long[] initial) {
        this.elements = initial;
        this.size = UnsignedLongArray.getSize(initial);
        // Grows to at least 10 slots at once: a 4-element start becomes max(10, 4*2) = 10 slots,
        // with 4 still counted as filled.
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int i) {
        if (UnsignedLongArray.getSize(this.elements) < i) {
            long[] current = this.elements;
            // The new length is the larger of the request and double the current length, so
            // repeated appends copy only occasionally.
            long[] grown = Arrays.copyOf(current, RangesKt.coerceAtLeast(i, UnsignedLongArray.getSize(current) * 2));
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
            this.elements = UnsignedLongArray.wrap(grown);
        }
    }

    public final void add(long value) {
        ArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        long[] buffer = this.elements;
        int index = getPosition();
        this.size = index + 1;
        UnsignedLongArray.set(buffer, index, value);
    }

    /**
     * Only the first size elements are copied; spare capacity is left out.
     */
    public long[] toArray() {
        long[] result = Arrays.copyOf(this.elements, getPosition());
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
        return UnsignedLongArray.wrap(result);
    }

    public LongArrayList(long[] initial, byte b) {
        this(initial);
    }
}
