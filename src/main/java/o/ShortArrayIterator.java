package o;

import java.util.NoSuchElementException;

/**
 * Iterates a short array from the first element on; the array is kept by reference, as in
 * {@link FloatArrayIterator}.
 */
final class ShortArrayIterator extends PrimitiveShortIterator {
    private int index;
    private final short[] array;

    public ShortArrayIterator(short[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public short nextShort() {
        try {
            short[] elements = this.array;
            int i = this.index;
            this.index = i + 1;
            return elements[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
