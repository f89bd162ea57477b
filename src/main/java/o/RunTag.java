package o;

/**
 * Marker interface extending Functor with no members of its own.
 */
public abstract interface RunTag
        extends Functor
{}
