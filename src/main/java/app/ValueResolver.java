/*
 * Resolves a value of any type from a Provider that produces it on get.
 */
package app;

public interface ValueResolver {

    public interface Provider<T> {
        T get();
    }

    <T> T resolve(Provider<T> provider);
}
