package o;

/**
 * Returns a time in milliseconds whose origin depends on the implementation.
 */
public interface MillisClock {
    long now();
}
