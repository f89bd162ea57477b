package app;

/**
 * A block of code run for its result (a Kotlin () -> R lambda).
 */
public interface Block<R> {
    R call();
}
