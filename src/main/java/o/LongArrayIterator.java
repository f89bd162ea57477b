package o;

import java.util.NoSuchElementException;

/**
 * Iterates a long array from the first element on; the array is kept by reference, as in
 * {@link FloatArrayIterator}.
 */
final class LongArrayIterator extends PrimitiveLongIterator {
    private int index;
    private final long[] array;

    public LongArrayIterator(long[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            long[] elements = this.array;
            int i = this.index;
            this.index = i + 1;
            return elements[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
