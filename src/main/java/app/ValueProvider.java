package app;

/**
 * Generic interface for providing a value.
 *
 */
public interface ValueProvider<T> {

  /** Returns the provided value. */
  T get();
}
