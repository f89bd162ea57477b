/*
 * Provides a growable int buffer: it starts from a given array, appends with `add` and returns a
 * trimmed copy from `build`. `add` calls the inherited `ensureCapacityDefault` before each write.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class IntArrayBuilder extends getDialog<int[]> {
    private int[] data;
    private int size;

    @Override
    public Object valueOf() {
        return build();
    }

    public IntArrayBuilder(int[] bufferWithData) {
        super();
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        // The passed array counts as already filled, so `size` starts at its full length; the
        // array then grows to at least 10 slots.
        this.size = bufferWithData.length;
        ensureCapacity(10);
    }

    @Override
    public int invoke() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int i) {
        int length = this.data.length;
        // For example, a 10-slot array asked for 11 grows to 20, while a 3-slot array asked for 10
        // grows to 10.
        if (length < i) {
            // A copy is made only when the array is shorter than i. The new length comes from
            // RangesKt.coerceAtLeast(i, length * 2).
            int[] copy = Arrays.copyOf(this.data, RangesKt.coerceAtLeast(i, length * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.data = copy;
        }
    }

    public final void add(int i) {
        // Capacity is secured before the write, so `array[position]` stays in range.
        getDialog.ensureCapacityDefault(this, 0, 1, null);
        int[] array = this.data;
        int position = invoke();
        this.size = position + 1;
        array[position] = i;
    }

    public int[] build() {
        // Exactly `size` elements are copied, so later calls to `add` do not change the returned
        // array.
        int[] copy = Arrays.copyOf(this.data, invoke());
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }
}
