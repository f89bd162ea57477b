/*
 * Yields a seed and then each value computeNext derives from the previous one. Iteration ends at
 * the first null, so a null seed gives an empty iterator.
 */
package o;

import java.util.NoSuchElementException;

public abstract class SuccessorIterator<T> extends ReadOnlyIterator<T> {

    private T value;

    public SuccessorIterator(T t) {
        this.value = t;
    }

    @Override
    public final boolean hasNext() {
        return value != null;
    }

    @Override
    public final T next() {
        // The successor is computed before the current value is returned. If computeNext returns
        // null, the next hasNext is false.
        T t = value;
        if (t != null) {
            this.value = computeNext(t);
            return t;
        }
        throw new NoSuchElementException();
    }

    protected abstract T computeNext(T t);
}
