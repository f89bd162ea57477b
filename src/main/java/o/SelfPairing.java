package o;

/**
 * Written for o.TypeWrappers (list n): a pairing whose second type is the implementing type itself; callers name it only as a type.
 */
public interface SelfPairing<A, B> {
}
