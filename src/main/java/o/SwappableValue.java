/*
 * Holder contract for a value that can be replaced, optionally returning the previous one.
 */
package o;

public interface SwappableValue<T> {

    T getAndSet(T newValue);

    void set(T newValue);
}
