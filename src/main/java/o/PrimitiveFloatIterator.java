package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class PrimitiveFloatIterator {
    public abstract boolean hasNext();

    public abstract float nextFloat();
}
