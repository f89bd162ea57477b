package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class PrimitiveByteIterator {
    public abstract boolean hasNext();

    public abstract byte nextByte();
}
