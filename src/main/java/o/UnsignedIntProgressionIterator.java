package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an UnsignedIntProgression from first to its last element by step (Kotlin's
 * UIntProgressionIterator): values compare unsigned, and last is the progression's own last element.
 */
final class UnsignedIntProgressionIterator implements Iterator<UnsignedInt>, getParentFile {
    private final int finalElement;
    private final int step;
    private boolean hasNext;
    private int next;

    UnsignedIntProgressionIterator(int first, int last, int step, byte unused) {
        this.finalElement = last;
        this.step = step;
        this.hasNext = step > 0 ? Integer.compareUnsigned(first, last) <= 0 : Integer.compareUnsigned(first, last) >= 0;
        this.next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public UnsignedInt next() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return UnsignedInt.of(value);
    }
}
