/*
 * Tests a value of type T and may throw any checked Exception.
 */
package o;

public interface ThrowingPredicate<T> {
    boolean test(T t) throws Exception;
}
