/*
 * Single-method function from an A value to an R result.
 */
package o;

public interface Transformer<A, R>
{
    R apply(A p0);
}
