package app;

/** Two encoded values in order, ordered among pairs by compareTo. */
public interface Pair extends Comparable {
    Supplier first();

    Supplier second();
}
