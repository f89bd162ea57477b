/*
 * Controls web view tracing: it enables or disables the feature and registers the listeners that
 * receive web view events from the shared dispatcher. Each public call only queues a task on the
 * injected executor, so configuration checks and listener changes run there rather than on the
 * caller's thread, and they complete after the call returns. Listeners are tracked in a local set
 * alongside their dispatcher registration, so that disabling the feature can unregister all of
 * them at once. Enabling passes through a chain of APM configuration checks, and a failed check
 * logs a warning instead of changing anything.
 */
package com.instabug.apm.webview.webview_trace.manager;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.di.Provider;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.webview.dispatch.WebViewEventDispatcher;
import com.instabug.apm.webview.webview_trace.handler.WebViewEventListener;
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider;
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceHandler;
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewTraceManager implements WebViewTraceController {
    private final WebViewTraceConfigurationProvider configurations;
    private final ApmConfigurationProvider apmConfigurations;
    /**
     * The handler and logger are resolved through providers each time they are needed; the handler
     * provider may return null, and releaseListeners allows for that.
     */
    private final Provider handler;
    private final Provider logger;
    private final Executor executor;
    private final Set listeners;

    public WebViewTraceManager(WebViewTraceConfigurationProvider webViewTraceConfigurations,
                               ApmConfigurationProvider apmConfigurations,
                               Provider handler,
                               Provider logger,
                               Executor executor) {
        this.configurations = webViewTraceConfigurations;
        this.apmConfigurations = apmConfigurations;
        this.handler = handler;
        this.logger = logger;
        this.executor = executor;
        // The set is backed by WeakHashMap keys, so listeners are held weakly and drop out once
        // garbage-collected; the synchronized wrapper guards single add, remove and clear calls.
        listeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    }

    @Override
    public void setWebViewsEnabled(boolean enabled) {
        executor.execute(() -> applyWebViewsEnabled(this, enabled));
    }

    @Override
    public void addListener(WebViewTraceListener listener) {
        executor.execute(() -> addListenerTask(this, listener));
    }

    @Override
    public void removeListener(WebViewTraceListener listener) {
        executor.execute(() -> removeListenerTask(listener, this));
    }

    @Override
    public void clearListeners() {
        executor.execute(() -> releaseListenersTask(this));
    }

    // When web view tracing is disabled, the handler is cleaned up and every listener is unregistered.
    private void releaseListeners() {
        if (!configurations.getEnabled()) {
            WebViewTraceHandler traceHandler = (WebViewTraceHandler) handler.invoke();
            if (traceHandler != null) {
                traceHandler.clearAll();
            }
            // Each listener is unregistered from the dispatcher before the set is cleared, so the
            // dispatcher and the set stay in step.
            for (WebViewEventListener listener : (Set<WebViewEventListener>) listeners) {
                WebViewEventDispatcher.removeListener(listener);
            }
            listeners.clear();
        }
    }

    private static void addListenerTask(WebViewTraceManager manager, WebViewTraceListener listener) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // While tracing is disabled, a listener is neither registered nor remembered, so it has to
        // be added again after enabling to receive events.
        if (manager.configurations.getEnabled()) {
            WebViewEventDispatcher.addListener(listener);
            manager.listeners.add(listener);
        }
    }

    private static void releaseListenersTask(WebViewTraceManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        manager.releaseListeners();
    }

    private static void removeListenerTask(WebViewTraceListener listener, WebViewTraceManager manager) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Removal is unconditional, so a listener can be detached even while tracing is disabled.
        WebViewEventDispatcher.removeListener(listener);
        manager.listeners.remove(listener);
    }

    // Applies the setting only when every prerequisite is enabled; otherwise logs the reason.
    private static void applyWebViewsEnabled(WebViewTraceManager manager, boolean enabled) {
        InternalLogger internalLogger;
        String message;

        Intrinsics.checkNotNullParameter(manager, "manager");

        // Checks run in a fixed order, and only the first failing one is logged: feature
        // availability, APM enabled, auto UI traces, the screen loading feature, the screen
        // loading SDK setting, then the web view feature flag.
        if (!manager.apmConfigurations.isApmFeatureAvailable()) {
            internalLogger = (InternalLogger) manager.logger.invoke();
            message = "setWebViewsEnabled wasn’t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug’s support team from your dashboard for more information.";
        } else if (!manager.apmConfigurations.isApmEnabled()) {
            internalLogger = (InternalLogger) manager.logger.invoke();
            message = "setWebViewsEnabled wasn't called. Please make sure to enable APM first by following the instructions at this link: https://docs.instabug.com/reference#enable-or-disable-apm";
        } else if (!manager.apmConfigurations.isAutoUiTraceEnabled()) {
            internalLogger = (InternalLogger) manager.logger.invoke();
            message = "setWebViewsEnabled wasn't called. Please make sure to enable Auto UI Traces first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-auto-ui-trace";
        } else if (manager.apmConfigurations.isScreenLoadingFeatureEnabled()) {
            if (!manager.apmConfigurations.isScreenLoadingSdkEnabled()) {
                internalLogger = (InternalLogger) manager.logger.invoke();
                message = "setWebViewsEnabled wasn't called. Please make sure to enable Screen Loading first by following the instructions at this link: https://docs.instabug.com/reference/enable-or-disable-screen-loading";
            } else {
                // Only when every check passes does the requested value reach the configuration.
                if (manager.configurations.getFeatureEnabled()) {
                    manager.updateEnabled(enabled);
                    return;
                }
                internalLogger = (InternalLogger) manager.logger.invoke();
                message = "setWebViewsEnabled wasn’t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.";
            }
        } else {
            internalLogger = (InternalLogger) manager.logger.invoke();
            message = "setWebViewsEnabled wasn’t called as the feature seems to be disabled for your Instabug company account. Please contact support for more information.";
        }

        internalLogger.logWarning(message);
    }

    private void updateEnabled(boolean enabled) {
        // The SDK setting is stored first because releaseListeners reads getEnabled afterwards; if
        // it then reports disabled, the handler is cleared and all listeners are dropped, and
        // otherwise nothing is released.
        configurations.setSdkEnabled(enabled);
        releaseListeners();
    }
}
