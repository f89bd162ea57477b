/*
 * Growable int buffer for ArrayBuilder. add writes at the current size and grows the backing array
 * when it is full; toArray and build return a copy that holds only the elements filled so far.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Arrays;

public final class IntArrayList extends ArrayBuilder {
    private int[] data;
    private int size;

    @Override
    public Object build() {
        return ViewDataBindingKtx.valueOf(toArray());
    }

    private IntArrayList(int[] buffer) {
        this.data = buffer;
        // The size starts at the buffer's getSize, the same measure ensureCapacity uses as
        // capacity, so every slot of the given buffer counts as filled and new elements go after
        // them.
        this.size = ViewDataBindingKtx.getSize(buffer);
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        if (ViewDataBindingKtx.getSize(this.data) < minCapacity) {
            int[] is = this.data;
            // Grows to at least double the current capacity: with capacity 10 and minCapacity 11,
            // the new length is max(11, 20) = 20.
            int[] copyOf = Arrays.copyOf(is, RangesKt.coerceAtLeast(minCapacity, ViewDataBindingKtx.getSize(is) * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = ViewDataBindingKtx.create(copyOf);
        }
    }

    public final void add(int element) {
        ArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        ViewDataBindingKtx.set(this.data, getPosition(), element);
        // The size advances only after the write, so getPosition() always names the next free
        // slot.
        this.size = getPosition() + 1;
    }

    public int[] toArray() {
        // Copies only the filled prefix, so later adds cannot change an array that has already
        // been returned.
        int[] copyOf = Arrays.copyOf(this.data, getPosition());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return ViewDataBindingKtx.create(copyOf);
    }

    // Public entry point; the marker parameter is not used.
    public IntArrayList(int[] buffer, byte marker) {
        this(buffer);
    }
}
