/*
 * Adds up how long the soft keyboard stays visible while attached to an activity. attachToActivity
 * asks the provider for a detector, with this tracker as its callback, only when no live detector
 * is held. Each show records a start time and each later hide adds the shown-to-hidden interval to
 * the running total. getDuration reports null until the total is positive, and reset detaches the
 * detector and clears all state.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyboardDurationTracker implements KeyboardDurationDetector, KeyboardVisibilityDetector.KeyboardCallback {

    private final KeyboardDetectorProvider listenerProvider;
    /**
     * Held weakly; once the detector has been collected, the next attach creates a fresh one.
     */
    private WeakReference<KeyboardVisibilityDetector> activityRef;
    private Long keyboardShownAt;
    private long keyboardDurationMicros = 0L;

    public KeyboardDurationTracker(@NotNull KeyboardDetectorProvider keyboardEventListenerProvider) {
        this.listenerProvider = keyboardEventListenerProvider;
    }

    @Override
    public void attachToActivity(@NotNull Activity activity) {
        // Drops a reference whose detector is gone so the block below makes a replacement.
        if (activityRef != null && activityRef.get() == null) {
            activityRef = null;
        }
        if (activityRef == null) {
            KeyboardVisibilityDetector keyboardListener = listenerProvider.createKeyboardDetector(activity, this);
            activityRef = new WeakReference<>(keyboardListener);
        }
    }

    @Override
    public @Nullable Long getDuration() {
        // A zero total, with no completed show and hide, is reported as null rather than 0.
        return keyboardDurationMicros > 0 ? keyboardDurationMicros : null;
    }

    @Override
    public void reset() {
        if (activityRef != null) {
            KeyboardVisibilityDetector instance = activityRef.get();
            if (instance != null) {
                instance.detach();
            }
        }
        activityRef = null;
        keyboardShownAt = null;
        keyboardDurationMicros = 0L;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible, long timestampMicros) {
        if (isVisible) {
            keyboardShownAt = timestampMicros;
        } else {
            recordKeyboardHidden(timestampMicros);
        }
    }

    private void recordKeyboardHidden(long hiddenAt) {
        // A hide without a recorded show is ignored. Example: shown at 100, hidden at 350 adds
        // 250, and clearing the start time stops a second hide from counting twice.
        if (keyboardShownAt != null && keyboardShownAt > 0L) {
            keyboardDurationMicros += (hiddenAt - keyboardShownAt);
            keyboardShownAt = null;
        }
    }
}
