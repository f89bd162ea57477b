package o;

/**
 * The members that its subtypes in this package override.
 */
public abstract class AbstractCharIterator {
    public abstract boolean hasNext();

    public abstract char nextChar();
}
