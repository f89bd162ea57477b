/*
 * Declares a disposal action and a check for whether it has happened.
 */
package o;

public interface Disposable {

    public void dispose();

    public boolean isDisposed();
}
