/*
 * Forwards app foreground and background transitions to AppFlow use cases on an executor, so the
 * caller's thread only queues the work. On the executor thread, the current event of each change
 * picks the path. A background event runs the background use case with Unit. A foreground event
 * runs the foreground use case with the pair (current, previous), but only when it follows a
 * background event or no event at all. Both use cases are fetched from their providers on each
 * event, and a null result skips the call.
 */
package com.instabug.apm.appflow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.appStateDispacher.AppStateChange;
import com.instabug.apm.appStateDispacher.AppStateSubscription;
import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.di.AppStateProvider;
import com.instabug.library.core.eventbus.AppStateEvent;

import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Listens to app foreground/background transitions and delegates them to the
 * appropriate AppFlow use cases via providers from DI. Events are forwarded to a
 * background executor to avoid blocking the caller.
 */
public final class AppFlowAppStateListener implements AppStateSubscription {

    @NonNull
    private final AppStateProvider<AppFlowUseCase<Unit, Unit>> backgroundUseCaseProvider;

    /**
     * Called once per qualifying event rather than resolved in the constructor; a null use case
     * means nothing runs for that event.
     */
    @NonNull
    private final AppStateProvider<AppFlowUseCase<Pair<AppStateEvent.ForegroundAppStateEvent, AppStateEvent>, Unit>> foregroundUseCaseProvider;

    @NonNull
    private final Executor executor;

    public AppFlowAppStateListener(
            @NonNull final AppStateProvider<AppFlowUseCase<Pair<AppStateEvent.ForegroundAppStateEvent, AppStateEvent>, Unit>> foregroundUseCaseProvider,
            @NonNull final AppStateProvider<AppFlowUseCase<Unit, Unit>> backgroundUseCaseProvider,
            @NonNull final Executor executor) {

        this.backgroundUseCaseProvider = backgroundUseCaseProvider;
        this.foregroundUseCaseProvider = foregroundUseCaseProvider;
        this.executor = executor;
    }

    @Override
    public void onAppStateChanged(@NonNull final AppStateChange events) {

        // Only the AppStateChange reference is captured here; its current and previous events are
        // read later on the executor thread.
        executor.execute(() -> dispatchAppStateEvent(events, this));
    }

    private static void dispatchAppStateEvent(final AppStateChange events,
            AppFlowAppStateListener appFlowAppStateListener) {
        final AppStateEvent event = events.getCurrentEvent();
        // A change with no current event is dropped without touching either provider.
        if (event == null) {
            return;
        }
        if (event instanceof AppStateEvent.BackgroundAppStateEvent) {
            AppFlowUseCase backgroundUseCase =
                    appFlowAppStateListener.backgroundUseCaseProvider.invoke();
            if (backgroundUseCase != null) {
                backgroundUseCase.invoke(Unit.INSTANCE);
            }
        } else if (event instanceof AppStateEvent.ForegroundAppStateEvent) {
            // The previous event is handed on so the foreground path can check what came before;
            // events other than foreground or background fall through both branches and are
            // ignored.
            appFlowAppStateListener.notifyForegroundTransition(events.getPreviousEvent(),
                    (AppStateEvent.ForegroundAppStateEvent) event);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyForegroundTransition(@Nullable final AppStateEvent previousEvent, @NonNull final com.instabug.library.core.eventbus.AppStateEvent.ForegroundAppStateEvent currentEvent) {

        // Example: background then foreground notifies; null (first event) then foreground
        // notifies; foreground then foreground is skipped, so a repeated foreground event does not
        // run the use case again.
        final boolean shouldNotify = previousEvent == null || previousEvent instanceof AppStateEvent.BackgroundAppStateEvent;

        if (shouldNotify) {
            final AppFlowUseCase<Pair<AppStateEvent.ForegroundAppStateEvent, AppStateEvent>, Unit> useCase =
                    foregroundUseCaseProvider.invoke();

            if (useCase != null) {
                // The second element of the pair may be null when there was no earlier event.
                useCase.invoke(new Pair<>(currentEvent, previousEvent));
            }
        }
    }
}
