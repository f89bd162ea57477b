/*
 * Elements enter through add, which sends every element except a lone first one to insertLast, and
 * leave in insertion order through removeFirst, which returns null when empty. Writers follow
 * array and tail while readers follow rootArray and head, both walking the same chain of linked
 * arrays. ChunkIterator reads from the current head without removing, and its remove() then drops
 * as many elements from the front as it has returned.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A FIFO queue. A lone element is kept in {@code pending}; more elements are stored in arrays
 * of {@code capacity} slots. When an array fills up, its last written slot is replaced by a link
 * to a new array, which takes over that element in its first slot.
 */
public class ChunkedQueue<E> implements Iterable<E> {

    /**
     * Array holding the next element to remove; removeFirst swaps in the linked array once it
     * reaches a link.
     */
    private Object[] rootArray;

    // index in rootArray of the next element to remove
    private int head;

    // array[tail] is next to set.
    private int tail;

    private int size;

    private final int capacity;

    private E pending; // used for first element

    @Override
    public Iterator<E> iterator() {
        return newIterator();
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    static int capacityOf(ChunkedQueue q) {
        return q.capacity;
    }

    static int sizeOf(ChunkedQueue q) {
        return q.size;
    }

    public ChunkedQueue(int capacity) {
        this.capacity = capacity;
    }

    public void add(E value) {
        int size = this.size;

        if (size == 0) {
            this.size = 1;
            pending = value;
            return;
        }

        if (size == 1) {

            // The root array is allocated only when a second element arrives.
            if (array == null) {
                array = rootArray = new Object[capacity];
            }

            // The pending element goes into the array first to keep FIFO order; size is reset to 0
            // because insertLast counts it again.
            E pending = this.pending;
            if (pending != null) {
                this.size = 0;
                this.pending = null;
                insertLast(pending);
            }
        }

        insertLast(value);
    }

    private void insertLast(E value) {

        int index = tail;
        Object[] thisArray = array;
        int capacity = this.capacity;

        // A new position is needed when writing ran past the end, or when a wrap-around in the
        // root array would land on an element not yet removed.
        if (index == capacity || (thisArray == rootArray && thisArray[index] != null)) {

            // Example with capacity 4: after A, B, C, D fill slots 0-3, adding E puts a new array
            // in slot 3, moves D to its slot 0 and writes E to slot 1, giving tail 2 and size 5.
            if (size >= capacity) {
                Object[] newArray = new Object[capacity];
                index--;
                Object obj = thisArray[index];
                thisArray[index] = newArray;
                newArray[0] = obj;

                array = newArray;
                thisArray = newArray;
                index = 1;
            } else {
                // Otherwise the write wraps to slot 0 of the current array.
                index = 0;
            }
        }

        thisArray[index] = value;

        tail = index + 1;
        size++;
    }

    /**
     * Array receiving writes; it equals rootArray until a link is made, then points at the newest
     * chunk.
     */
    private Object[] array;

    public E removeFirst() {
        E pending = this.pending;

        if (pending != null) {
            this.size = 0;
            this.pending = null;
            return pending;
        }

        Object[] rootArray = this.rootArray;
        if (rootArray == null) return null;

        int index = head;
        Object result = rootArray[index];

        // An empty slot at head means nothing is queued.
        if (result == null) return null;

        rootArray[index] = null;

        int nextHead;
        // Reaching a link means the root is used up: in the capacity-4 example, after A, B, C are
        // removed head is 3, the link is followed, D comes from slot 0 of the new root and head
        // becomes 1.
        if (result.getClass() == Object[].class) {
            Object[] newRoot = (Object[]) result;
            this.rootArray = newRoot;
            nextHead = 0;
            result = newRoot[nextHead];
            newRoot[nextHead++] = null;
        } else {
            nextHead = index + 1;
            int capacity = capacityOf(this);
            if (nextHead == capacity) {
                nextHead = 0;
            }
        }

        size--;
        head = nextHead;

        return (E) result;
    }

    public ChunkIterator newIterator() {
        return new ChunkIterator();
    }

    public class ChunkIterator implements Iterator<E> {
        private Object[] chunk;
        private int index;
        private int returned;

        ChunkIterator() {
            reset();
        }

        /**
         * Resynchronizes with the queue's current root and head, for instance after elements were
         * removed outside this iterator.
         */
        public void reset() {
            chunk = rootArray;
            index = ChunkedQueue.this.head;
            returned = 0;
        }

        public boolean hasNext() {
            return returned < sizeOf(ChunkedQueue.this);
        }

        public E next() {

            // A non-null pending means the queue holds exactly one element, so only the first
            // next() succeeds.
            if (pending != null) {
                if (returned > 0) {
                    throw new NoSuchElementException();
                }
                returned = 1;
                return pending;
            }

            Object[] thisChunk = chunk;
            if (thisChunk == null) {
                throw new NoSuchElementException();
            }

            Object result = thisChunk[index];
            if (result == null) {
                throw new NoSuchElementException();
            }

            if (result.getClass() == Object[].class) {
                Object[] newChunk = (Object[]) result;
                this.chunk = newChunk;
                index = 1;
                result = newChunk[0];
            } else {
                if (++index == capacityOf(ChunkedQueue.this)) {
                    index = 0;
                }
            }

            returned++;

            return (E) result;
        }

        public void remove() {
            // Removes the whole prefix returned so far, not just the last element; resetting
            // returned keeps hasNext right because size shrank by the same amount.
            for (int i = 0; i < returned; i++) {
                removeFirst();
            }

            returned = 0;
        }

        public int returnedCount() {
            return returned;
        }
    }
}
