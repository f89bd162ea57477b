package o;

/**
 * Written for o.Session (list n): the response a session holds. Callers only receive it.
 */
public interface Response {
}
