/*
 * Each create() call returns a new DefaultVisibilityListener typed as VisibilityListener.
 */
package app;

public final class VisibilityListenerFactory {
    public static VisibilityListener create() {
        return new DefaultVisibilityListener();
    }
}
