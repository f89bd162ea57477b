/*
 * Extends PollableQueue and redeclares its poll method, which returns an element of type T.
 */
package o;

public interface TintableImageSourceView<T> extends PollableQueue<T> {

    @Override
    T poll();
}
