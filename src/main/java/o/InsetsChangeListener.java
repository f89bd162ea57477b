/*
 * Callback with one no-argument notification that insets have changed.
 */
package o;

public interface InsetsChangeListener {
    void onInsetsChanged();
}
