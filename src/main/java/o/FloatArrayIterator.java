/*
 * Iterator over a float array that steps an index from 0 to the array length. It reports
 * past-the-end reads as NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;

final class FloatArrayIterator extends PrimitiveFloatIterator {
    private int index;
    private final float[] array;

    public FloatArrayIterator(float[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public float nextFloat() {
        try {
            float[] elements = this.array;
            int i = this.index;
            this.index = i + 1;
            return elements[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was already incremented before the failed read, so it is stepped back
            // here. That keeps hasNext false and the index equal to the length.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
