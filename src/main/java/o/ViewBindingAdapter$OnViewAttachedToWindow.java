/*
 * Iterates a long array without boxing. nextLong reads the element at index and then advances it.
 * Past the end, it undoes the advance and throws NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class ViewBindingAdapter$OnViewAttachedToWindow extends kotlin.collections.LongIterator {
    private int index;
    private final long[] array;

    public ViewBindingAdapter$OnViewAttachedToWindow(long[] array) {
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
    public long nextLong() {
        try {
            long[] jArr = this.array;
            int i = this.index;
            // For example, with length 1 a second call finds index 1 out of range; index goes to 2
            // and is restored to 1 before the exception is thrown.
            this.index = i + 1;
            return jArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
