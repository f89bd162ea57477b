/*
 * Steps a cursor by one through the inclusive range first..last, and moveNext must come before
 * currentValue refers to an element.
 */
package o;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements StepCursor {
    private long next;
    private final long first;
    private final long last;

    public LongRangeIterator(long first, long last) {
        this.first = first;
        this.last = last;
        reset();
    }

    public boolean isExhausted() {
        return this.next > this.last;
    }

    @Override
    public boolean moveNext() {
        this.next++;
        return !isExhausted();
    }

    /**
     * Sits one below first so that the first moveNext reaches it. For 3..5, moveNext yields 3, 4
     * and 5, then returns false at 6.
     */
    public void reset() {
        this.next = this.first - 1;
    }

    protected final void checkInRange() {
        long j = this.next;
        if (j < this.first || j > this.last) {
            throw new NoSuchElementException();
        }
    }

    protected final long currentValue() {
        return this.next;
    }
}
