/*
 * Logs each lifecycle transition of an androidx Lifecycle owner as "<className>::<event>" to a
 * LogSink, one annotated handler per event from create to destroy, so it acts only after being
 * added to a Lifecycle with addObserver.
 */
package com.garmeza.react.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import common.LogSink;

public final class UserLogLifecycleObserver implements LifecycleObserver {
    private final String className;
    private final LogSink logSink;
    /**
     * Both arguments are kept as given; a null logSink turns every callback into a no-op, and
     * className is concatenated as is, so null prints "null::onCreate".
     */
    public UserLogLifecycleObserver(String className, LogSink logSink) {
        super();
        this.className = className;
        this.logSink = logSink;
    }
    /**
     * With className "HomeActivity" this logs "HomeActivity::onCreate"; the other five methods
     * follow the same pattern with their event names.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        LogSink sink = this.logSink;
        if (sink != null) {
            sink.log(this.className + "::onCreate");
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        LogSink sink = this.logSink;
        if (sink != null) {
            sink.log(this.className + "::onStart");
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        LogSink sink = this.logSink;
        if (sink != null) {
            sink.log(this.className + "::onResume");
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        LogSink sink = this.logSink;
        if (sink != null) {
            sink.log(this.className + "::onPause");
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        LogSink sink = this.logSink;
        if (sink != null) {
            sink.log(this.className + "::onStop");
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        LogSink sink = this.logSink;
        if (sink != null) {
            sink.log(this.className + "::onDestroy");
        }
    }
}
