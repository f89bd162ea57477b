/*
 * Contract for objects that can be released and report whether they were.
 */
package o;

public interface DisposableResource {
    void dispose();

    boolean isDisposed();
}
