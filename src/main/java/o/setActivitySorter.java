package o;

/**
 * The callbacks that its implementations in this package override.
 */
public interface setActivitySorter {
    void invoke(Object o);
}
