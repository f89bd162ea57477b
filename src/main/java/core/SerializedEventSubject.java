package core;

/** Wraps an EventSubject so its events go out one at a time; EventSubject.toSerialized makes it. */
final class SerializedEventSubject<T> extends EventSubject<T> {
    final EventSubject<T> actual;

    SerializedEventSubject(EventSubject<T> actual) {
        this.actual = actual;
    }
}
