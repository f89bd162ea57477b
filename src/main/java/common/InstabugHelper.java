package common;

import android.app.Application;
import android.os.SystemClock;

import com.garmeza.react.InstaBugInvocationEvent;
import com.garmeza.react.InstabugCustomTrace;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the Instabug SDK at launch when the stored flags allow it, and keeps the app's named
 * execution traces (start and end times per trace).
 */
public final class InstabugHelper {
    public static final InstabugHelper INSTANCE = new InstabugHelper();

    private final Map<InstabugCustomTrace, Long> started = new EnumMap<>(InstabugCustomTrace.class);
    private final Map<InstabugCustomTrace, Long> durations = new EnumMap<>(InstabugCustomTrace.class);
    private final Map<String, String> metaData = new HashMap<>();
    private boolean sdkStarted;
    private boolean nonFatalEnabled;

    private InstabugHelper() {
    }

    /**
     * The SDK is built only when Instabug is enabled for the user and bug reporting is on; the
     * other flags then set what it records.
     */
    public void init(Application application, String token, InstaBugInvocationEvent invocationEvent,
                     AbstractMap<String, String> metaData, String codePushVersion,
                     boolean isEventEnabled, boolean isNetworkInterceptorEnabled,
                     boolean isNonFatalEnabled, boolean enabledInstabug, boolean isBugReportingEnabled) {
        this.metaData.clear();
        if (metaData != null) this.metaData.putAll(metaData);
        this.nonFatalEnabled = isNonFatalEnabled;
        if (!enabledInstabug || !isBugReportingEnabled) return;
        Instabug.Builder builder = new Instabug.Builder(application, token, invocationEvent.toSdkEvent());
        if (codePushVersion != null) builder.setCodePushVersion(codePushVersion);
        builder.setUserEventsState(isEventEnabled ? Feature.State.ENABLED : Feature.State.DISABLED);
        builder.build();
        sdkStarted = true;
        for (Map.Entry<String, String> entry : this.metaData.entrySet()) {
            Instabug.setUserAttribute(entry.getKey(), entry.getValue());
        }
    }

    public boolean isStarted() {
        return sdkStarted;
    }

    public synchronized void startTrace(InstabugCustomTrace trace) {
        started.put(trace, SystemClock.elapsedRealtime());
    }

    /**
     * Ends a started trace and keeps its duration; a trace never started is ignored.
     */
    public synchronized void endTrace(InstabugCustomTrace trace) {
        Long start = started.remove(trace);
        if (start != null) durations.put(trace, SystemClock.elapsedRealtime() - start);
    }

    public synchronized Map<InstabugCustomTrace, Long> getDurations() {
        return Collections.unmodifiableMap(new EnumMap<>(durations));
    }

    public synchronized boolean isTraceRunning(InstabugCustomTrace trace) {
        return started.containsKey(trace);
    }

    void reportNonFatal(Throwable throwable) {
        if (sdkStarted && nonFatalEnabled) {
            try {
                com.instabug.crash.CrashReporting.report(new com.instabug.crash.models.IBGNonFatalException.Builder(throwable).build());
            } catch (Throwable ignored) {
            }
        }
    }
}
