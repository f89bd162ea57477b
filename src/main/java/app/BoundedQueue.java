package app;

/**
 * Supertype that its subtypes in this package extend; they add no members to it.
 */
public abstract class BoundedQueue<T> {
    protected BoundedQueue(int maxSize) {
    }
}
