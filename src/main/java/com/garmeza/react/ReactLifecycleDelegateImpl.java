/*
 * Turns app, activity and fragment lifecycle callbacks into events sent to the current React
 * context. Each event carries a map whose "state" key holds an enum constant's name. App callbacks
 * send "app_state". Activity and fragment callbacks send "<route>_state", but only for
 * D11ReactActivity and D11ReactFragment. Their route comes from the intent's "route" extra or the
 * "route" entry inside the fragment's "arg_initial_params" bundle. Every dispatch reads the
 * context fresh from the host, and nothing is sent or queued while none exists.
 */
package com.garmeza.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.react.bridge.ReactContext;

import java.util.HashMap;

import kotlin.Pair;

import o.Checks;
import common.BridgePayload;
import common.ReactEventEmitter;
import common.ReactHostOwner;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import o.ReactLifecycleDelegate;

public final class ReactLifecycleDelegateImpl implements ReactLifecycleDelegate {
    /**
     * Read on each dispatch, so events go to whichever React context is current at that moment.
     */
    private final ReactHostOwner applicationHost;

    /**
     * Walks host, native host, instance manager, then current context. The result is null until a
     * React context exists.
     */
    private static ReactContext getCurrentReactContext(ReactHostOwner applicationHost) {
        return applicationHost == null ?
                null :
                applicationHost.getNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Checks.checkParameterIsNotNull(owner, "owner");
        // The shown app callbacks emit Created, Resumed and Paused, matching the three AppState
        // constants.
        this.dispatchAppState(AppState.Created);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Checks.checkParameterIsNotNull(owner, "owner");
        this.dispatchAppState(AppState.Resumed);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Checks.checkParameterIsNotNull(owner, "owner");
        // Sends the same payload that dispatchAppState(AppState.Paused) would.
        this.dispatchAppPaused();
    }

    private final void dispatchAppState(AppState state) {
        ReactContext reactContext = getCurrentReactContext(this.applicationHost);
        // A missing React context drops the event; it is not retried later.
        if (reactContext == null) {
            return;
        }

        ReactContext it = reactContext;
        // toString of an enum gives its constant name, so the payload is for example {"state":
        // "Resumed"}.
        HashMap params = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("state", state.toString())});
        ReactEventEmitter.emit(it, "app_state", new BridgePayload.Value.MapValue(params), false);
    }

    private final void dispatchAppPaused() {
        ReactContext reactContext = getCurrentReactContext(this.applicationHost);
        if (reactContext == null) {
            return;
        }

        ReactContext it = reactContext;
        HashMap params = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("state", AppState.Paused.toString())});
        ReactEventEmitter.emit(it, "app_state", new BridgePayload.Value.MapValue(params), false);
    }

    private final void dispatchActivityState(Activity activity, ActivityState state) {
        // Other activity types produce no event.
        if (!(activity instanceof D11ReactActivity)) {
            return;
        }

        ReactContext reactContext = getCurrentReactContext(this.applicationHost);
        if (reactContext == null) {
            return;
        }

        ReactContext it = reactContext;
        // Starts empty, so a missing intent or route extra yields the event name "_state".
        String event = "";
        Intent intent = activity.getIntent();
        if (intent != null) {
            String route = intent.getStringExtra("route");
            if (route != null) {
                event = route;
            }
        }

        // Example: route "Withdrawal" with ActivityState.Paused emits "Withdrawal_state" with
        // {"state": "Paused"}.
        event = event + "_state";
        HashMap params = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("state", state.toString())});
        ReactEventEmitter.emit(it, event, new BridgePayload.Value.MapValue(params), false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Checks.checkParameterIsNotNull(activity, "activity");
        this.dispatchActivityState(activity, ActivityState.Resumed);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Checks.checkParameterIsNotNull(activity, "activity");
        this.dispatchActivityState(activity, ActivityState.Paused);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Checks.checkParameterIsNotNull(activity, "activity");
        this.dispatchActivityState(activity, ActivityState.Stopped);
    }

    @Override
    public void onFragmentResumed(Fragment fragment) {
        Checks.checkParameterIsNotNull(fragment, "fragment");
        this.dispatchFragmentState(fragment, FragmentState.Resumed);
    }

    @Override
    public void onFragmentPaused(Fragment fragment) {
        Checks.checkParameterIsNotNull(fragment, "fragment");
        this.dispatchFragmentState(fragment, FragmentState.Paused);
    }

    @Override
    public void onFragmentStopped(Fragment fragment) {
        Checks.checkParameterIsNotNull(fragment, "fragment");
        this.dispatchFragmentState(fragment, FragmentState.Stopped);
    }

    private final void dispatchFragmentState(Fragment fragment, FragmentState state) {
        // Fragments of other types produce no event.
        if (!(fragment instanceof D11ReactFragment)) {
            return;
        }

        ReactContext reactContext = getCurrentReactContext(this.applicationHost);
        if (reactContext == null) {
            return;
        }

        ReactContext it = reactContext;
        String event = "";
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // The route is two bundles deep; if any level is missing the event name falls back to
            // "_state".
            Bundle initialParams = arguments.getBundle("arg_initial_params");
            if (initialParams != null) {
                String route = initialParams.getString("route");
                if (route != null) {
                    event = route;
                }
            }
        }

        event = event + "_state";
        HashMap params = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("state", state.toString())});
        ReactEventEmitter.emit(it, event, new BridgePayload.Value.MapValue(params), false);
    }

    public ReactLifecycleDelegateImpl(ReactHostOwner application) {
        Checks.checkParameterIsNotNull(application, "application");
        this.applicationHost = application;
    }

    /**
     * The constant names are sent to React as the state value, so renaming one changes what
     * listeners receive.
     */
    public static enum ActivityState {
        Resumed,
        Paused,
        Stopped;

    }

    public static enum FragmentState {
        Resumed,
        Paused,
        Stopped;

    }

    /**
     * Unlike the other two enums it has Created in place of Stopped.
     */
    public static enum AppState {
        Created,
        Resumed,
        Paused;

    }
}
