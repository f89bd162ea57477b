package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.handler.AppFlowHandler;

import o.ViewStubBindingAdapter;
import o.emit;

public final class ResetAppFlowsUseCase implements AppFlowUseCase {
    private final AppFlowHandler handler;

    public ResetAppFlowsUseCase(AppFlowHandler handler) {
        ViewStubBindingAdapter.Instrument(handler, "handler");
        this.handler = handler;
    }

    /**
     * Resets the handler on every call, without checking whether app flows are enabled.
     */
    public void execute(emit param) {
        ViewStubBindingAdapter.Instrument(param, "param");
        this.handler.clearAppFlowsForLaunch();
    }

    @Override
    public Object invoke(Object obj) {
        execute((emit) obj);
        return emit.valueOf;
    }
}
