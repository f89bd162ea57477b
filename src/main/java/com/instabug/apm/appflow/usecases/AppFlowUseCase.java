package com.instabug.apm.appflow.usecases;

import kotlin.jvm.functions.Function1;

/**
 * One app-flow operation: takes its parameter and returns its result.
 */
public interface AppFlowUseCase<P, R> extends Function1<P, R> {
}
