package o;

/**
 * Written for o.Session (list n): the response a session holds. Callers only receive it.
 */
public interface Response {
    /**
     * Written for o.PopupResponseHandler: the request builder a response handler is made with.
     * Its callers only pass it on.
     */
    final class Builder {
    }
}
