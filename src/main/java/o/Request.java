package o;

/**
 * Written for o.Session (list n): the request a session holds. Callers only receive it.
 */
public interface Request {
}
