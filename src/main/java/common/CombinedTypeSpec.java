/*
 * Marker type that joins the two-type and one-type specs over the same first type parameter F.
 */
package common;

public interface CombinedTypeSpec<F, S> extends TwoTypeSpec<F, S>, OneTypeSpec<F>
{
}
