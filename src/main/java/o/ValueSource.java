/*
 * Supplier of a single value of type T, read through get.
 */
package o;

public interface ValueSource<T> {
    T get();
}
