/*
 * Calls the handler's clear on every invocation, without checking whether flows are enabled,
 * unlike the state, session and enable use cases.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.handler.AppFlowHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearAppFlowsUseCase implements AppFlowUseCase {
    private final AppFlowHandler handler;

    public ClearAppFlowsUseCase(AppFlowHandler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    public void execute(Unit param) {
        Intrinsics.checkNotNullParameter(param, "param");
        this.handler.clear();
    }

    @Override
    public Object invoke(Object obj) {
        // Returns Unit every time, and the cast throws on an argument that is not Unit.
        execute((Unit) obj);
        return Unit.INSTANCE;
    }
}
