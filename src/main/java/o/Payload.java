package o;

/**
 * Written for o.JsonConverter and o.PayloadHandler (list n): the value they convert or handle.
 * Callers only pass it through.
 */
public interface Payload {
}
