package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class PrimitiveIntIterator {
    public abstract boolean hasNext();

    public abstract int nextInt();
}
