package o;

/**
 * Emits elements of type E to a subscriber: its outcome before any element, and the error mapper
 * of an element (BaseEmitter).
 */
public interface Emitter<E> {
    void subscribe(Subscriber<?> subscriber);

    Result getDefault();

    ErrorMapper<Throwable, Completable> getOnError(E e);
}
