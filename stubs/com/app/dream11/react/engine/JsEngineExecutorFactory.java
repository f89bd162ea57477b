package com.app.dream11.react.engine;

import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

/**
 * Stands in for the JavaScript engine (Hermes, native libhermes), which can't load on the JVM.
 * Where the engine's native library loads, its factory is used; otherwise creating an executor
 * reports the engine as unavailable, so the React host starts without a JS runtime (no bundle is
 * run) while the native side (activities, modules, view managers) keeps working.
 */
public final class JsEngineExecutorFactory implements JavaScriptExecutorFactory {
    private final JavaScriptExecutorFactory engine;

    public JsEngineExecutorFactory() {
        JavaScriptExecutorFactory loaded;
        try {
            HermesExecutor.loadLibrary();
            loaded = new HermesExecutorFactory();
        } catch (LinkageError unavailable) {
            loaded = null;
        }
        this.engine = loaded;
    }

    @Override
    public JavaScriptExecutor create() throws Exception {
        if (engine == null) throw new IllegalStateException("JavaScript engine unavailable: native library not loaded");
        return engine.create();
    }

    @Override
    public void startSamplingProfiler() {
        if (engine != null) engine.startSamplingProfiler();
    }

    @Override
    public void stopSamplingProfiler(String filename) {
        if (engine != null) engine.stopSamplingProfiler(filename);
    }
}
