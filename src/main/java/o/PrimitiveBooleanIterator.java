package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class PrimitiveBooleanIterator {
    public abstract boolean hasNext();

    public abstract boolean nextBoolean();
}
