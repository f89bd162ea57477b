package app;

/**
 * Supplies one value on each get().
 */
public interface ValueSupplier<T> {
    T get();
}
