/*
 * Provides a list iterator over a fixed number of positions, where the subclass supplies the
 * element at each index through get. The cursor sits between elements and moves one step per next
 * or previous call. The iterator is read-only because it extends UnmodifiableListIterator.
 */
package o;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

public abstract class IndexedIterator<E> extends UnmodifiableListIterator<E> {
    private final int size;
    /**
     * Cursor between elements, always in 0..size; next reads at it and previous reads just before
     * it.
     */
    private int position;

    protected abstract E get(int i);

    public IndexedIterator(int size) {
        this(size, 0);
    }

    public IndexedIterator(int size, int index) {
        // The index may equal size, which starts the iterator at the end for backward traversal.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.position = index;
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads the element at the cursor, then advances; for size 3 at position 2 this returns
        // get(2) and leaves position 3, where hasNext is false.
        int i = this.position;
        this.position = i + 1;
        return get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so from position 3 this returns get(2) and sets position 2,
        // undoing the matching next.
        int i = this.position - 1;
        this.position = i;
        return get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }
}
