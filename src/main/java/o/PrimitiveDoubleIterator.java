package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class PrimitiveDoubleIterator {
    public abstract boolean hasNext();

    public abstract double nextDouble();
}
