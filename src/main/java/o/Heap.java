/*
 * Heap contract over comparable elements that adds a fullness check to a peekable collection.
 */
package o;

public interface Heap<T extends Comparable<? super T>> extends PeekableCollection<T> {
    @Override
    boolean isEmpty();

    boolean isFull();
}
