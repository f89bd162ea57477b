/*
 * Three-argument callback returning an R, as a ResultFunction subtype.
 */
package o;

public interface TernaryFunction<P1, P2, P3, R> extends ResultFunction<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
