/*
 * Callback contract that takes one value of type T through accept.
 */
package o;

public interface ActivityConsumer<T> {
    void accept(T t);
}
