package o;

/**
 * The callbacks that its implementations in this package override.
 */
public interface TransitionAdapter {
    long valueOf();
}
