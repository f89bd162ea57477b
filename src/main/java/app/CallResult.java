package app;

/** The result of a call that a {@link CallObservable} emits. */
public interface CallResult {
}
