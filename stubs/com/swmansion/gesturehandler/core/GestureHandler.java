package com.swmansion.gesturehandler.core;

import android.view.MotionEvent;

import o.WindowInsetsAnimationCompat$Callback$DispatchMode;

/**
 * Stand-in for the gesture handler base class of an npm React Native library
 * (react-native-gesture-handler) that is not served as a Maven artifact: the self-typed class that
 * event dispatchers name, with the library's state machine (undetermined, began, active, end,
 * failed, cancelled) under the member names the tree's handler copies call. Nothing feeds it touch
 * events and no event goes to JavaScript; a state change only reaches the subclass hook.
 *
 * <p>Names as the tree calls them: {@code OnnxMap()} the state, {@code ah$a()} begin,
 * {@code InstrumentAction()}/{@code $values(boolean)} activate, {@code BuildConfig()} end,
 * {@code MapInfo()} fail, {@code values()} cancel, {@code values(boolean)} cancel-when-outside,
 * {@code invoke()} reset of the configuration, {@code valueOf(MotionEvent, MotionEvent)} the touch
 * hook, {@code $values(int, int)} the state-change dispatch, {@code invoke(MotionEvent)} the update
 * dispatch, {@code getValue()} the cancel hook, {@code valueOf(controller)} the interaction
 * controller and {@code getMapValues()} the handler's tag.
 */
public class GestureHandler<T extends GestureHandler<T>> {
    public static final int STATE_UNDETERMINED = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_BEGAN = 2;
    public static final int STATE_CANCELLED = 3;
    public static final int STATE_ACTIVE = 4;
    public static final int STATE_END = 5;

    private int state = STATE_UNDETERMINED;
    private int tag;
    private WindowInsetsAnimationCompat$Callback$DispatchMode interactionController;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** The handler's state (one of the STATE_ constants). */
    public final int OnnxMap() {
        return state;
    }

    /** The tag the handler registry gives the handler (0 until one is given). */
    public final int getMapValues() {
        return tag;
    }

    /** Sets whether the gesture is cancelled when the touch leaves the view. */
    public final T values(boolean shouldCancelWhenOutside) {
        return self();
    }

    /** Sets the controller that tells which handlers wait for, or run beside, this one. */
    public final T valueOf(WindowInsetsAnimationCompat$Callback$DispatchMode controller) {
        this.interactionController = controller;
        return self();
    }

    /** Resets the configuration to the library's defaults. */
    public void invoke() {
    }

    /** Handles one touch event; a handler that recognises nothing fails. */
    public void valueOf(MotionEvent event, MotionEvent sourceEvent) {
        moveToState(STATE_FAILED);
    }

    /** Called when the gesture is cancelled. */
    public void getValue() {
    }

    /** Begins the gesture (from undetermined). */
    public final void ah$a() {
        if (state == STATE_UNDETERMINED) {
            moveToState(STATE_BEGAN);
        }
    }

    /** Activates the gesture. */
    public final void InstrumentAction() {
        $values(false);
    }

    /** Activates the gesture (from undetermined or began). */
    public void $values(boolean force) {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            moveToState(STATE_ACTIVE);
        }
    }

    /** Ends the gesture (from began or active). */
    public final void BuildConfig() {
        if (state == STATE_BEGAN || state == STATE_ACTIVE) {
            moveToState(STATE_END);
        }
    }

    /** Fails the gesture (from undetermined, began or active). */
    public final void MapInfo() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            moveToState(STATE_FAILED);
        }
    }

    /** Cancels the gesture (from undetermined, began or active). */
    public final void values() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            getValue();
            moveToState(STATE_CANCELLED);
        }
    }

    /** Tells the state change on (no event goes to JavaScript here). */
    public void $values(int newState, int prevState) {
    }

    /** Tells an update of the active gesture on (no event goes to JavaScript here). */
    public void invoke(MotionEvent event) {
    }

    private void moveToState(int newState) {
        if (state == newState) {
            return;
        }
        int prevState = state;
        state = newState;
        $values(newState, prevState);
    }
}
