/*
 * Declares a reset and an on/off switch taking one boolean.
 */
package o;

public interface Toggleable {
    void reset();

    void setEnabled(boolean z);
}
