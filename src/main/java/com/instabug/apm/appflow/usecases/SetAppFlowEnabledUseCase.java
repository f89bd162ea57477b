/*
 * When flows are enabled, each invocation calls the handler's flow limit method with 1 and TRUE,
 * and when they are disabled it does nothing. The handler's result is discarded.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetAppFlowEnabledUseCase implements AppFlowUseCase {
    private final AppFlowConfigurations configurationProvider;
    private final AppFlowHandler handler;

    public SetAppFlowEnabledUseCase(AppFlowHandler handler, AppFlowConfigurations configurationProvider) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        this.handler = handler;
        this.configurationProvider = configurationProvider;
    }

    public void execute(Unit param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // The configuration is read on every call, so invoking again after flows are enabled takes
        // effect.
        AppFlowHandler it = !this.configurationProvider.isEnabled() ? null : this.handler;
        if (it != null) {
            // OnAppStateChangedUseCase calls this same handler method with 0 and null instead.
            it.checkAppFlowLimit(1, Boolean.TRUE);
        }
    }

    @Override
    public Object invoke(Object obj) {
        execute((Unit) obj);
        return Unit.INSTANCE;
    }
}
