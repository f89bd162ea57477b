package o;

/**
 * Written for o.TypeWrappers (list n): a holder of a value of type P; callers name it only as a type.
 */
public interface Holder<P> {
}
