package o;

/** A finished result (of a T value) that may carry the exception it failed with (read by ResultExceptions). */
public interface Outcome<T> {
    Throwable getException();
}
