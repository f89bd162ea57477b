package o;

/** What a failure is about; FailureBase keeps it for its subclasses. */
public interface FailureInfo<T> {
}
