package o;

/** A finished result (of a T value): a success or a failure with the exception it failed with (read by ResultExceptions). */
public sealed interface Outcome<T> permits OutcomeSuccess, OutcomeFailure {
    Throwable getException();
}
