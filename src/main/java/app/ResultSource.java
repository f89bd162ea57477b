/*
 * Lets a source of T values report whether a result exists.
 */
package app;

public interface ResultSource<T> {
    boolean hasResult();
}
