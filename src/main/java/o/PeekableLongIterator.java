/*
 * Iterator over primitive longs that can show the next value without consuming it.
 */
package o;

import java.util.NoSuchElementException;

public interface PeekableLongIterator {

    /**
     * Shared empty iterator: hasNext() is always false, and nextLong() and peekLong() both throw
     * NoSuchElementException.
     */
    PeekableLongIterator EMPTY = new PeekableLongIterator() {
        @Override
        public long nextLong() {
            throw new NoSuchElementException();
        }

        @Override
        public long peekLong() {
            throw new NoSuchElementException();
        }

        @Override
        public boolean hasNext() {
            return false;
        }
    };

    long nextLong();

    long peekLong();

    boolean hasNext();
}
