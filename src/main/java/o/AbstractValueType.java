package o;

/**
 * This class has no members. It serves only as a common supertype that cannot be extended outside
 * package o.
 */
public abstract class AbstractValueType
{
    /**
     * Default constructor made package-private so that it can't be
     * sub-classed outside this package.
     */
    AbstractValueType() { }
}
