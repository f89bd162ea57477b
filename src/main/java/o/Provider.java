package o;

/**
 * Supplies one value on each {@link #get()} (the dependency-injection provider type that
 * {@code o.TypedArrayUtils}, a lazily resolved set of providers, takes and implements).
 */
public interface Provider<T> {
    T get();
}
