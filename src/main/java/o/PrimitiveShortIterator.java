package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class PrimitiveShortIterator {
    public abstract boolean hasNext();

    public abstract short nextShort();
}
