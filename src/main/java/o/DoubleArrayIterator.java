package o;

import java.util.NoSuchElementException;

/**
 * Iterates a double array from the first element on; the array is kept by reference, as in
 * {@link FloatArrayIterator}.
 */
final class DoubleArrayIterator extends PrimitiveDoubleIterator {
    private int index;
    private final double[] array;

    public DoubleArrayIterator(double[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public double nextDouble() {
        try {
            double[] elements = this.array;
            int i = this.index;
            this.index = i + 1;
            return elements[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
