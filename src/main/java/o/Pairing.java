package o;

/**
 * Written for o.TypeWrappers and o.KeyedContainer (list n): a pairing of two types; callers name it only as a type.
 */
public interface Pairing<A, B> {
}
