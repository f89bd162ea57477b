package o;

import java.util.NoSuchElementException;

/**
 * Iterates a boolean array from the first element on; the array is kept by reference, as in
 * {@link FloatArrayIterator}.
 */
final class BooleanArrayIterator extends PrimitiveBooleanIterator {
    private int index;
    private final boolean[] array;

    public BooleanArrayIterator(boolean[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public boolean nextBoolean() {
        try {
            boolean[] elements = this.array;
            int i = this.index;
            this.index = i + 1;
            return elements[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
