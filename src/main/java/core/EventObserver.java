package core;

/** Receives the events of a stream. */
public interface EventObserver<T> {
}
