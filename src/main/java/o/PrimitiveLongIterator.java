package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class PrimitiveLongIterator {
    public abstract boolean hasNext();

    public abstract long nextLong();
}
