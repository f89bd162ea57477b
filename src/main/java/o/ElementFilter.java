package o;

/**
 * Extends majorAxisDistance with tryOnNext, which takes one item and returns a boolean.
 */
public interface ElementFilter<T> extends majorAxisDistance<T> {
    boolean tryOnNext(T t);
}
