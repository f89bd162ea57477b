/*
 * Switches the collection of composable spans on and off by registering or unregistering a
 * listener with the global ComposeEventDispatcher. setEnabled checks, in order, that the APM
 * feature is available, that APM is enabled and that this feature is available. It logs an error
 * for the first check that fails, and only when all three pass does it store the flag and schedule
 * a refresh. Listener changes run on the injected executor: enableListener schedules an add, and
 * refreshListener schedules either an add or a removal followed by clearAll on the handler.
 * addListener and removeListener lock this instance, so at most one factory-made listener is held
 * at a time.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.compose.ComposeEventDispatcher;
import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.apm.compose.compose_spans.configuration.ComposeConfigurationProvider;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanHandler;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.logger.APMLogger;
import com.instabug.library.factory.Factory;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;


public final class ComposeSpansManager implements ComposeSpansController {
    private final ApmConfigurationProvider apmConfigurations;
    private final Executor executor;
    private final Factory listenerFactory;
    private final ComposeConfigurationProvider configurations;
    private final ComposeSpanHandler handler;
    /**
     * Null whenever no listener is registered. It is read and written only while holding the lock
     * on this instance.
     */
    private ComposeEventListener listener;

    public ComposeSpansManager(
            ApmConfigurationProvider apmConfigurations,
            Executor executor,
            Factory listenerFactory,
            ComposeConfigurationProvider configurations,
            ComposeSpanHandler handler) {
        Intrinsics.checkNotNullParameter(apmConfigurations, "apmConfigurations");
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(listenerFactory, "listenerFactory");
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.apmConfigurations = apmConfigurations;
        this.executor = executor;
        this.listenerFactory = listenerFactory;
        this.configurations = configurations;
        this.handler = handler;
    }

    private static final void applyListenerState(ComposeSpansManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The enabled flag is read when the task runs, not when it is scheduled, so a later
        // setEnabled call decides the outcome.
        if (this$0.configurations.isEnabled()) {
            this$0.addListener();
        } else {
            this$0.removeListener();
            // Runs after unregistering, so disabling the feature also clears the handler and not
            // only the listener.
            this$0.handler.clearAll();
        }
    }

    private static final void registerListener(ComposeSpansManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Even this explicit request is ignored by addListener while the configuration reports the
        // feature as disabled.
        this$0.addListener();
    }

    private final void updateEnabled(boolean enabled) {
        // The flag is stored synchronously, but the change to the listener happens later on the
        // executor.
        this.configurations.setEnabled(enabled);
        this.refreshListener();
    }

    private final void addListener() {
        synchronized (this) {
            // Both conditions are needed. A second call while a listener exists does not register
            // a duplicate, and a disabled configuration never creates a listener.
            if (this.listener == null && this.configurations.isEnabled()) {
                Object obj = this.listenerFactory.create();
                this.listener = (ComposeEventListener) obj;
                ComposeEventDispatcher.INSTANCE.addListener((ComposeEventListener) obj);
            }

        }
    }

    private final void removeListener() {
        synchronized (this) {
            ComposeEventListener listener = this.listener;
            if (listener != null) {
                ComposeEventDispatcher.INSTANCE.removeListener(listener);
                // Reset so that the next addListener asks the factory for a new listener instead
                // of reusing this one.
                this.listener = null;
            }

        }
    }

    @Override
    public void enableListener() {
        this.executor.execute(() -> ComposeSpansManager.registerListener(this));
    }

    @Override
    public void setEnabled(boolean enabled) {
        String message;
        // The checks go from the broadest to the narrowest, so only the first failing reason is
        // logged.
        if (this.apmConfigurations.isApmFeatureAvailable()) {
            if (!this.apmConfigurations.isApmEnabled()) {
                message =
                        "setComposableSpansEnabled wasn\'t called as the performance monitoring product (APM) seems to be disabled from your side. Please make sure to enable it first by following the instructions at this link: https://docs.apm-vendor.example/reference/showing-and-manipulating-the-invocation#enable-or-disable-apm";
            } else {
                if (this.configurations.isAvailable()) {
                    this.updateEnabled(enabled);
                    return;
                }

                message =
                        "setComposableSpansEnabled wasn\u2019t called as the feature seems to be disabled for your company on Instabug. Please contact Instabug\u2019s support team from your dashboard for more information.";
            }
        } else {
            message =
                    "setComposableSpansEnabled wasn\u2019t called as the performance monitoring product (APM) seems to be disabled for your company on Instabug. Please contact Instabug\u2019s support team from your dashboard for more information.";
        }

        // Every rejected call reaches this line. The stored flag and the listener are left as they
        // were.
        APMLogger.e(message);
    }

    @Override
    public void refreshListener() {
        // Only schedules the work. Whether the listener is added or removed is decided when the
        // task runs.
        this.executor.execute(() -> ComposeSpansManager.applyListenerState(this));
    }
}
