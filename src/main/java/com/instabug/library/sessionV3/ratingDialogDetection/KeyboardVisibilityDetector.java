package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * Detects keyboard visibility changes.
 *
 * Requires API 30+ (Window Insets API).
 *
 * Usage:
 * <pre>
 * KeyboardVisibilityDetector detector = new KeyboardVisibilityDetector(activity, (visible, ts) -> {
 *     Log.d("Keyboard", "Visible: " + visible + " at " + ts);
 * });
 *
 * // When done
 * detector.detach();
 * </pre>
 */
public final class KeyboardVisibilityDetector {

    /**
     * Callback interface for keyboard visibility changes.
     */
    public interface KeyboardCallback {
        /**
         * Called when keyboard visibility changes.
         *
         * @param isVisible true if keyboard became visible, false if hidden
         * @param timestampMicros System.nanoTime() in microseconds when the event was detected
         */
        void onKeyboardVisibilityChanged(boolean isVisible, long timestampMicros);
    }

    /**
     * Held weakly so the detector does not keep a finished activity alive.
     */
    private final WeakReference<Activity> activityRef;
    private final KeyboardCallback callback;
    /**
     * Starts false, so a first insets pass with the keyboard hidden reports nothing; only changes
     * are reported.
     */
    private boolean keyboardVisible = false;

    // Listener attached to the decor view
    private final View.OnApplyWindowInsetsListener insetsListener;

    /**
     * Attaches detector to activity's view.
     *
     * @param activity The activity to monitor
     * @param callback Callback for keyboard state changes
     */
    public KeyboardVisibilityDetector(@NotNull Activity activity, @NotNull KeyboardCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;

        // The timestamp is taken on the calling thread before the handoff, so queue delay on the
        // IO thread does not shift it. The insets are returned as received.
        this.insetsListener =
                (view, insets) -> {
                    // Capture timestamp immediately when callback fires, in microseconds
                    final long timestampMicros = System.nanoTime() / 1000;

                    // Process on the ordered IO thread
                    PoolProvider.postOrderedIOTask("KeyboardListener", () -> {
                        // One ordered queue under a single key keeps the checks in arrival order,
                        // so change detection sees the states one after another.
                        checkImeVisibility(insets, KeyboardVisibilityDetector.this, timestampMicros);
                    });
                    return insets;
                };

        attachInsetsListener();
    }

    /**
     * Detaches the listener and cleans up resources.
     */
    public final void detach() {
        Activity activity = activityRef.get();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Clears whatever insets listener the decor view holds. Does nothing once the
                    // activity has been collected.
                    decorView.setOnApplyWindowInsetsListener(null);
                }
            }
        }
    }

    /**
     * Attaches the window insets listener to the activity's decor view.
     */
    private void attachInsetsListener() {
        Activity activity = activityRef.get();
        // If any link is missing, the detector stays unattached without error and its callback
        // never fires.
        if (activity == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        View decorView = window.getDecorView();
        if (decorView == null) return;

        decorView.setOnApplyWindowInsetsListener(insetsListener);
    }

    /**
     * Checks IME (keyboard) visibility and notifies callback on state change.
     */
    private static void checkImeVisibility(
            @NotNull WindowInsets insets,
            @NotNull KeyboardVisibilityDetector detector,
            long timestampMicros) {
        // WindowInsets.isVisible and WindowInsets.Type.ime need API 30 or later.
        final boolean isImeVisible = insets.isVisible(WindowInsets.Type.ime());

        // Only notify on state change
        if (isImeVisible != detector.keyboardVisible) {
            // The flag is updated before the callback runs.
            detector.keyboardVisible = isImeVisible;
            detector.notifyKeyboardChanged(isImeVisible, timestampMicros);
        }
    }

    /**
     * Notifies callback of keyboard visibility change.
     */
    private void notifyKeyboardChanged(boolean isVisible, long timestampMicros) {
        callback.onKeyboardVisibilityChanged(isVisible, timestampMicros);
    }
}
