package o;

import java.util.NoSuchElementException;

/**
 * Iterates a byte array from the first element on; the array is kept by reference, as in
 * {@link FloatArrayIterator}.
 */
final class ByteArrayIterator extends PrimitiveByteIterator {
    private int index;
    private final byte[] array;

    public ByteArrayIterator(byte[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public byte nextByte() {
        try {
            byte[] elements = this.array;
            int i = this.index;
            this.index = i + 1;
            return elements[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
