/*
 * Stores elements in a singly linked chain of arrays, each with chunkSize element slots plus one
 * extra slot that links to the next array. add fills the tail array; when the tail is full, it
 * links a fresh array and continues there. The traversal methods start at head, stop within an
 * array at the first null slot, and follow the link slot until it is null. The anyAccept overloads
 * replay stored RxJava NotificationLite values to a subscriber or an observer.
 */
package o;

import io.reactivex.internal.util.NotificationLite;

/**
 * Append-only list stored as linked fixed-size chunks; the last slot of each chunk
 * points to the next chunk.
 */
public class ChunkedList<T> {
    final Object[] head;
    final int chunkSize;
    /**
     * Next free slot in the tail chunk, from 0 to chunkSize. It equals chunkSize when the tail is
     * full.
     */
    int indexInChunk;
    Object[] tail;

    public ChunkedList(int chunkSize) {
        this.chunkSize = chunkSize;
        // The extra slot at index chunkSize holds the link to the next chunk.
        Object[] chunk = new Object[chunkSize + 1];
        this.head = chunk;
        this.tail = chunk;
    }

    public void add(T value) {
        int capacity = this.chunkSize;
        int index = this.indexInChunk;
        // With chunkSize 2, the third add finds index 2, stores a new chunk in slot 2 of the old
        // tail, and puts the value at index 0 of the new chunk.
        if (index == capacity) {
            Object[] chunk = new Object[capacity + 1];
            this.tail[capacity] = chunk;
            this.tail = chunk;
            index = 0;
        }
        this.tail[index] = value;
        this.indexInChunk = index + 1;
    }

    public void setFirst(T value) {
        // Overwrites slot 0 of the head chunk without changing indexInChunk.
        this.head[0] = value;
    }

    // Stops at the first element for which the predicate returns true.
    public void forEachUntilMatch(Predicate<? super T> predicate) {
        Object[] chunk = this.head;
        int capacity = this.chunkSize;
        while (chunk != null) {
            for (int index = 0; index < capacity; index++) {
                Object element = chunk[index];
                // A null slot marks the end of the filled part, so the walk moves on to the link
                // slot.
                if (element == null) {
                    break;
                }
                if (predicate.test((T) element)) {
                    return;
                }
            }
            chunk = (Object[]) chunk[capacity];
        }
    }

    public <U> boolean anyAccept(org.reactivestreams.Subscriber<? super U> subscriber) {
        Object[] chunk = this.head;
        int capacity = this.chunkSize;
        while (chunk != null) {
            for (int index = 0; index < capacity; index++) {
                Object element = chunk[index];
                if (element == null) {
                    break;
                } else if (NotificationLite.acceptFull(element, subscriber)) {
                    return true;
                }
            }
            chunk = (Object[]) chunk[capacity];
        }
        return false;
    }

    public <U> boolean anyAccept(io.reactivex.Observer<? super U> observer) {
        Object[] chunk = this.head;
        int capacity = this.chunkSize;
        while (chunk != null) {
            for (int index = 0; index < capacity; index++) {
                Object element = chunk[index];
                if (element == null) {
                    break;
                } else if (NotificationLite.acceptFull(element, observer)) {
                    return true;
                }
            }
            chunk = (Object[]) chunk[capacity];
        }
        return false;
    }

    public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {
        @Override
        boolean test(T t);
    }
}
