/*
 * Abstract subclass of BoundedQueue whose constructor only forwards the maximum size to the
 * parent.
 */
package app;

abstract class BoundedQueueBase<E> extends BoundedQueue<E> {
    BoundedQueueBase(int maxSize) {
        super(maxSize);
    }
}
