package o;

import java.util.NoSuchElementException;

/**
 * Iterates a int array from the first element on; the array is kept by reference, as in
 * {@link FloatArrayIterator}.
 */
final class IntArrayIterator extends PrimitiveIntIterator {
    private int index;
    private final int[] array;

    public IntArrayIterator(int[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public int nextInt() {
        try {
            int[] elements = this.array;
            int i = this.index;
            this.index = i + 1;
            return elements[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
