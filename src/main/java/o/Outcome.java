package o;

/** A finished result that may carry the exception it failed with (read by ResultExceptions). */
public interface Outcome {
    Throwable getException();
}
