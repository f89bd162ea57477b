/*
 * Calls the handler's clearAppFlowsForLaunch on every invocation, without checking whether flows
 * are enabled, and differs from ClearAppFlowsUseCase only in which handler method it calls.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.handler.AppFlowHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetAppFlowsUseCase implements AppFlowUseCase {
    private final AppFlowHandler handler;

    public ResetAppFlowsUseCase(AppFlowHandler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    public void execute(Unit param) {
        Intrinsics.checkNotNullParameter(param, "param");
        this.handler.clearAppFlowsForLaunch();
    }

    @Override
    public Object invoke(Object obj) {
        execute((Unit) obj);
        return Unit.INSTANCE;
    }
}
