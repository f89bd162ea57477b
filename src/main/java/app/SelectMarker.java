package app;

/**
 * A marker for a select clause that was not chosen.
 */
public final class SelectMarker {
}
