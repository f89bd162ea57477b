/*
 * Static helpers that wrap a primitive array in an iterator for its element type, one overload per
 * primitive type. Each overload passes the array to NullChecks.checkNotNullParameter under the
 * name "array" before building the iterator. The iterator then walks the elements in index order,
 * as FloatArrayIterator shows for float arrays. The char overload is declared to return
 * AbstractCharIterator, while the other seven return a Primitive*Iterator type.
 */
package o;

public final class ArrayIterators {
    public static final PrimitiveByteIterator iterator(byte[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new ByteArrayIterator($this$iterator);
    }

    public static final AbstractCharIterator iterator(char[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new CharArrayIterator($this$iterator);
    }

    public static final PrimitiveShortIterator iterator(short[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new ShortArrayIterator($this$iterator);
    }

    public static final PrimitiveIntIterator iterator(int[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new IntArrayIterator($this$iterator);
    }

    public static final PrimitiveLongIterator iterator(long[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new LongArrayIterator($this$iterator);
    }

    /**
     * The returned iterator keeps a reference to this array rather than a copy, so writes to the
     * array during iteration show up in later nextFloat calls.
     */
    public static final PrimitiveFloatIterator iterator(float[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new FloatArrayIterator($this$iterator);
    }

    public static final PrimitiveDoubleIterator iterator(double[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new DoubleArrayIterator($this$iterator);
    }

    public static final PrimitiveBooleanIterator iterator(boolean[] $this$iterator) {
        NullChecks.checkNotNullParameter($this$iterator, "array");
        return new BooleanArrayIterator($this$iterator);
    }
}
