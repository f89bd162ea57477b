/*
 * Holds the single current session state for the whole process and publishes core SDK events when
 * it changes. setState stores the new state and then, under the same lock, posts a started event
 * for any active state or a finished event for the idle singleton; any other state is stored
 * without an event. getSession takes the same lock and returns the wrapped session only while the
 * stored state is active, otherwise null.
 */
package com.instabug.library.sessionV3.manager;

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.model.common.Session;
import com.instabug.library.model.v3Session.SessionState;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Repository implementation holding the authoritative session state. */
public final class SessionStateManager implements SessionStateStore {

    @NotNull public static final SessionStateManager INSTANCE = new SessionStateManager();

    /**
     * Written only inside setState under the instance lock; volatile so the latest value is
     * visible even to reads that skip the lock.
     */
    @Nullable private static volatile SessionState currentState;

    private SessionStateManager() {}

    @Override
    public void setState(@NotNull SessionState state) {
        synchronized (this) {
            currentState = state;
            // Runs after the assignment and while still holding the lock, so the state is already
            // updated when the event is posted.
            handleStateChange(state);
        }
    }

    @Override
    public @Nullable Session getSession() {
        synchronized (this) {
            if (currentState instanceof SessionState.ActiveState) {
                return ((SessionState.ActiveState) currentState).getSession();
            }
            return null;
        }
    }

    private void handleStateChange(SessionState state) {
        if (state instanceof SessionState.ActiveState) {
            notifySessionStarted();
        } else if (Intrinsics.areEqual(state, SessionState.IdleState.INSTANCE)) {
            notifySessionFinished();
        }
    }

    private void notifySessionStarted() {
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionStarted.INSTANCE);
    }

    private void notifySessionFinished() {
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionFinished.INSTANCE);
    }
}
