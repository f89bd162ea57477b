/*
 * Routes the public app-flow calls to use cases and runs each one on a background executor, and
 * switches session and app-state observation on or off according to the configuration. Every
 * public call fetches the executor from executorProvider and queues a task. That task then fetches
 * its use case from the matching provider and skips the work when the provider returns null. The
 * appStateSubscription and sessionDataReadiness fields are shared by start, stop and readiness
 * loading, and the shown code touches them only inside executor tasks. refreshSessionReadiness is
 * the one call that blocks its caller until its task has finished.
 */
package com.instabug.apm.appflow.manager;

import com.instabug.apm.appStateDispacher.AppStateDispatcher;
import com.instabug.apm.appStateDispacher.AppStateSubscription;
import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.common.concurrent.ExecutorErrorLogger;
import com.instabug.apm.di.AppStateProvider;
import com.instabug.apm.handler.session.SessionObserver;
import com.instabug.apm.handler.session.SessionObserverHandler;
import com.instabug.apm.model.FlowEvent;
import com.instabug.apm.v3_session_data_readiness.DataReadinessProvider;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadiness;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadinessListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import kotlin.Unit;

/**
 * Each provider is invoked at the point of use rather than once in the constructor. The only
 * results kept between calls are the subscription and the readiness handler.
 */
public final class AppFlowManager implements AppFlowController, SessionDataReadinessListener {
    private final AppStateDispatcher appStateDispatcher;
    private final DataReadinessProvider lazyDataProvider;
    private final AppFlowConfigurations configuration;
    private final SessionObserver sessionObserver;
    private final AppStateProvider appStateListenerProvider;
    private final AppStateProvider readinessHandlerProvider;
    private final AppStateProvider endFlowProvider;
    private final AppStateProvider startFlowProvider;
    private final AppStateProvider disabledProvider;
    private final AppStateProvider launchProvider;
    private final AppStateProvider executorProvider;
    /**
     * This is non-null only while observing. It is set in startObservingSession, cleared in
     * stopObservingSession, and acts as the guard against creating a second subscription.
     */
    private AppStateSubscription appStateSubscription;
    private final AppStateProvider setAttributeProvider;
    /**
     * This is the readiness handler added to lazyDataProvider. Null means none is added, and the
     * next loadSessionReadiness asks the provider again.
     */
    private SessionDataReadiness sessionDataReadiness;

    /**
     * The constructor only stores its arguments. Nothing is registered until
     * onConfigurationChanged or resumeTracking runs with the feature enabled.
     */
    public AppFlowManager(AppStateProvider startAppFlowUseCaseProvider, AppStateProvider endAppFlowUseCaseProvider, AppStateProvider setFlowAttributeUseCaseProvider, AppStateProvider appFlowDisabledUseCaseProvider, AppStateProvider appFlowAppLaunchUseCaseProvider, AppFlowConfigurations appFlowConfigurationProvider, SessionObserver sessionObserver, AppStateProvider appFlowAppStateEventListenerProvider, AppStateDispatcher appStateEventDispatcher, AppStateProvider appFlowApmSessionReadinessHandlerProvider, DataReadinessProvider apmSessionLazyDataProvider, AppStateProvider executorProvider) {
        Intrinsics.checkNotNullParameter(startAppFlowUseCaseProvider, "startAppFlowUseCaseProvider");
        Intrinsics.checkNotNullParameter(endAppFlowUseCaseProvider, "endAppFlowUseCaseProvider");
        Intrinsics.checkNotNullParameter(setFlowAttributeUseCaseProvider, "setFlowAttributeUseCaseProvider");
        Intrinsics.checkNotNullParameter(appFlowDisabledUseCaseProvider, "appFlowDisabledUseCaseProvider");
        Intrinsics.checkNotNullParameter(appFlowAppLaunchUseCaseProvider, "appFlowAppLaunchUseCaseProvider");
        Intrinsics.checkNotNullParameter(appFlowConfigurationProvider, "appFlowConfigurationProvider");
        Intrinsics.checkNotNullParameter(sessionObserver, "sessionObserver");
        Intrinsics.checkNotNullParameter(appFlowAppStateEventListenerProvider, "appFlowAppStateEventListenerProvider");
        Intrinsics.checkNotNullParameter(appStateEventDispatcher, "appStateEventDispatcher");
        Intrinsics.checkNotNullParameter(appFlowApmSessionReadinessHandlerProvider, "appFlowApmSessionReadinessHandlerProvider");
        Intrinsics.checkNotNullParameter(apmSessionLazyDataProvider, "apmSessionLazyDataProvider");
        Intrinsics.checkNotNullParameter(executorProvider, "executorProvider");
        this.startFlowProvider = startAppFlowUseCaseProvider;
        this.endFlowProvider = endAppFlowUseCaseProvider;
        this.setAttributeProvider = setFlowAttributeUseCaseProvider;
        this.disabledProvider = appFlowDisabledUseCaseProvider;
        this.launchProvider = appFlowAppLaunchUseCaseProvider;
        this.configuration = appFlowConfigurationProvider;
        this.sessionObserver = sessionObserver;
        this.appStateListenerProvider = appFlowAppStateEventListenerProvider;
        this.appStateDispatcher = appStateEventDispatcher;
        this.readinessHandlerProvider = appFlowApmSessionReadinessHandlerProvider;
        this.lazyDataProvider = apmSessionLazyDataProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The executor is fetched on every call, so each public method uses whatever executor the
     * provider returns at that moment.
     */
    private final ExecutorService getExecutor() {
        return (ExecutorService) this.executorProvider.invoke();
    }

    /**
     * While a handler is held, a repeat call leaves it untouched. If the provider returns null,
     * the field stays null and no listener is added.
     */
    private final void loadSessionReadiness() {
        SessionDataReadiness readinessHandler;
        if (this.sessionDataReadiness == null) {
            SessionDataReadiness newReadiness = (SessionDataReadiness) this.readinessHandlerProvider.invoke();
            if (newReadiness != null) {
                this.lazyDataProvider.addListener(newReadiness);
                readinessHandler = newReadiness;
            } else {
                readinessHandler = null;
            }
            this.sessionDataReadiness = readinessHandler;
        }
    }

    /**
     * resumeTracking uses this method. It turns observation on when enabled, but unlike
     * enableIfConfigured it does nothing when disabled, so a resume never tears state down.
     */
    private static final void enableIfConfiguredOnly(AppFlowManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.configuration.isEnabled()) {
            this$0.startObservingSession();
        }
    }

    /**
     * Observation is stopped before the disabled use case runs, so no session observer or
     * app-state listener is left registered by this class. The use case receives Unit as its
     * input.
     */
    private final void disableFeatures() {
        stopObservingSession();
        AppFlowUseCase disabledUseCase = (AppFlowUseCase) this.disabledProvider.invoke();
        if (disabledUseCase != null) {
            disabledUseCase.invoke(Unit.INSTANCE);
        }
    }

    /**
     * onConfigurationChanged uses this method. When enabled it starts observing; when disabled it
     * stops observing and runs the disabled use case.
     */
    private static final void enableIfConfigured(AppFlowManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.configuration.isEnabled()) {
            this$0.startObservingSession();
        } else {
            this$0.disableFeatures();
        }
    }

    /**
     * SessionObserverHandler.register is called every time, but the subscription and readiness
     * handler are created only when no subscription is held.
     */
    private final void startObservingSession() {
        SessionObserverHandler.register(this.sessionObserver);
        // If the listener provider returned null last time, the field is still null, so this
        // branch runs again and retries the provider.
        if (this.appStateSubscription == null) {
            AppStateSubscription subscription = (AppStateSubscription) this.appStateListenerProvider.invoke();
            this.appStateSubscription = subscription;
            if (subscription != null) {
                this.appStateDispatcher.registerListener(subscription);
            }
            // loadSessionReadiness has its own null guard, so re-entering here after a null
            // subscription does not add a second readiness listener.
            loadSessionReadiness();
        }
    }

    /**
     * Teardown runs in the reverse order of start: observer, app-state listener, then readiness
     * handler. Both fields end as null, so a later start builds fresh ones.
     */
    private final void stopObservingSession() {
        SessionObserverHandler.unregister(this.sessionObserver);
        AppStateSubscription subscription = this.appStateSubscription;
        if (subscription != null) {
            this.appStateDispatcher.unregisterListener(subscription);
        }
        this.appStateSubscription = null;
        releaseSessionReadiness();
    }

    /**
     * The handler is removed before the field is cleared, so lazyDataProvider is not left holding
     * a handler this class no longer tracks.
     */
    private final void releaseSessionReadiness() {
        SessionDataReadiness readiness;
        readiness = this.sessionDataReadiness;
        if (readiness != null) {
            this.lazyDataProvider.removeListener(readiness);
        }
        this.sessionDataReadiness = null;
    }

    @Override
    public void onAppLaunch() {
        // The launch use case runs regardless of the configuration or whether observation is
        // active.
        getExecutor().execute(() -> handleAppLaunch(this));
    }

    private static final void handleAppLaunch(AppFlowManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppFlowUseCase launchUseCase = (AppFlowUseCase) this$0.launchProvider.invoke();
        if (launchUseCase != null) {
            launchUseCase.invoke(Unit.INSTANCE);
        }
    }

    @Override
    public void startFlow(FlowEvent name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // This returns at once. The FlowEvent is captured in the task and handed to the start use
        // case on the executor.
        getExecutor().execute(() -> handleStartFlow(this, name));
    }

    private static final void handleStartFlow(AppFlowManager this$0, FlowEvent $name) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($name, "$name");
        // The provider is invoked inside the task, so a null use case skips the start with nothing
        // logged.
        AppFlowUseCase appFlowUseCase = (AppFlowUseCase) this$0.startFlowProvider.invoke();
        if (appFlowUseCase != null) {
            appFlowUseCase.invoke($name);
        }
    }

    @Override
    public void setFlowAttribute(FlowEvent attribute) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        // The event is captured and processed later on the executor, like startFlow.
        getExecutor().execute(() -> handleSetFlowAttribute(this, attribute));
    }

    private static final void handleSetFlowAttribute(AppFlowManager this$0, FlowEvent $attribute) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($attribute, "$attribute");
        AppFlowUseCase setAttributeUseCase = (AppFlowUseCase) this$0.setAttributeProvider.invoke();
        if (setAttributeUseCase != null) {
            setAttributeUseCase.invoke($attribute);
        }
    }

    @Override
    public void endFlow(FlowEvent name) {
        Intrinsics.checkNotNullParameter(name, "name");
        getExecutor().execute(() -> handleEndFlow(this, name));
    }

    private static final void handleEndFlow(AppFlowManager this$0, FlowEvent $name) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($name, "$name");
        // As with start and set-attribute, a null use case from the provider means the end is
        // skipped.
        AppFlowUseCase appFlowUseCase = (AppFlowUseCase) this$0.endFlowProvider.invoke();
        if (appFlowUseCase != null) {
            appFlowUseCase.invoke($name);
        }
    }

    @Override
    public void resumeTracking() {
        // Only the enabling path is queued here. A disabled configuration leaves any current
        // observation untouched.
        getExecutor().execute(() -> enableIfConfiguredOnly(this));
    }

    @Override
    public void onConfigurationChanged() {
        // Both outcomes are queued: observation turns on when enabled, and features are turned off
        // when disabled.
        getExecutor().execute(() -> enableIfConfigured(this));
    }

    @Override
    public void refreshSessionReadiness() {
        Object result;
        // Unlike the other calls, this waits on Future.get, so the calling thread blocks until the
        // queued task has run.
        ExecutorService executor = getExecutor();
        // Waits for the task on the executor; failures are passed to the error handler.
        try {
            Result.valueOf companion = Result.Companion;
            result = Result.constructor_impl(executor.submit(new Callable() {
                @Override
                public final Object call() {
                    // The readiness handler is loaded only when the feature is enabled. When it is
                    // disabled, the task just returns Unit.
                    if (AppFlowManager.this.configuration.isEnabled()) {
                        AppFlowManager.this.loadSessionReadiness();
                    }
                    return Unit.INSTANCE;
                }
            }).get());
        } catch (Throwable throwable) {
            Result.valueOf companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        // Only failures reach ExecutorErrorLogger. A successful Unit result is discarded.
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            ExecutorErrorLogger.handleError(exceptionOrNull);
        }
        Result.isFailure_impl(result);
    }
}
