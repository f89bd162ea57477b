package com.instabug.apm.appflow;

import androidx.annotation.NonNull;

import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.di.AppStateProvider;
import com.instabug.apm.handler.session.SessionObserver;
import com.instabug.library.model.common.Session;

import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Listens to session start events and dispatches {@link AppFlowUseCase} work on a
 * background executor. Responsible for updating AppFlow state for previous and
 * current sessions based on provided session objects.
 */
public final class AppFlowSessionListener implements SessionObserver {

    @NonNull private final AppStateProvider<AppFlowUseCase<Pair<Session, Session>, Unit>> appFlowNewSessionUseCaseProvider;
    @NonNull private final AppStateProvider<Executor> executorProvider;

    public AppFlowSessionListener(@NonNull AppStateProvider<Executor> executorProvider, @NonNull AppStateProvider<AppFlowUseCase<Pair<Session, Session>, Unit>> appFlowNewSessionUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.appFlowNewSessionUseCaseProvider = appFlowNewSessionUseCaseProvider;
    }

    /**
     * Called when a new session starts.
     *
     * @param runningSession newly started session
     * @param previousSession previous session, may be null
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onNewSessionStarted(Session runningSession, Session previousSession) {

        // The executor is fetched from its provider on each call, and the use case runs on it, so
        // the caller is not blocked.
        executorProvider.invoke().execute(() -> notifyNewSession(this, runningSession, previousSession));
    }

    private static void notifyNewSession(AppFlowSessionListener appFlowSessionListener, Session runningSession, Session previousSession) {

        // The use case is resolved on the executor thread at run time. If the provider yields
        // none, the session change is skipped.
        final AppFlowUseCase<Pair<Session, Session>, Unit> useCase = appFlowSessionListener.appFlowNewSessionUseCaseProvider.invoke();

        if (useCase != null) {
            // The running session goes first and the previous second; previousSession may be null.
            useCase.invoke(new Pair<>(runningSession, previousSession));
        }
    }


}
