/*
 * Iterates a double array without boxing. Each call reads the element at index and then advances
 * it. Reading past the end rolls index back and throws NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class VideoViewBindingAdapter extends kotlin.collections.DoubleIterator {
    private int index;
    private final double[] array;

    public VideoViewBindingAdapter(double[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        if (this.index < this.array.length) {
            return true;
        }
        return false;
    }

    @Override
    public double nextDouble() {
        try {
            double[] dArr = this.array;
            int i = this.index;
            // For example, with length 2 a third call reads index 2, which throws; index has
            // already become 3 and is then moved back to 2, so hasNext stays false.
            this.index = i + 1;
            return dArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
