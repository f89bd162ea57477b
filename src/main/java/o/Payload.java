package o;

/**
 * Written for o.JsonConverter and o.PayloadHandler (list n): the value they convert or handle.
 * Callers only pass it through. {@link #invoke} produces the value (o.MessageBytes turns it into
 * bytes on each request).
 */
public interface Payload<T> {
    T invoke();
}
