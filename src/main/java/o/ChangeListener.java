/*
 * Single-method callback whose notifyChanged takes no arguments and returns nothing.
 */
package o;

public interface ChangeListener {
    void notifyChanged();
}
