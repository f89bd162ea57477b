package o;

import java.util.Iterator;

/**
 * The members that its subtypes in this package override.
 */
public interface IterableSequence<T> {
    Iterator<T> iterator();
}
