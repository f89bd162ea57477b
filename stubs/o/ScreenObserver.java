/*
 * Stands in for the engagement SDK's screen observer (the SDK is not served), under the name
 * o/ActivityTracker.java calls it by: refresh is told that the screen changed; nothing here
 * watches screens, so it does nothing.
 */
package o;

public final class ScreenObserver {
    private ScreenObserver() {
    }

    public static void refresh() {
    }
}
