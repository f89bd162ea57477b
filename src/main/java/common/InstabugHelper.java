package common;

import android.app.Application;
import android.os.SystemClock;

import com.garmeza.react.InstaBugInvocationEvent;
import com.garmeza.react.InstabugCustomTrace;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.apmokhttplogger.InstabugAPMOkhttpInterceptor;
import com.instabug.apm.APM;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Starts the Instabug SDK at launch when the stored flags allow it, and keeps the app's named
 * execution traces (start and end times per trace), each also an app flow of the SDK's APM. When
 * network interception is on, the app's HTTP clients log their calls to the SDK's APM through
 * {@link #getNetworkInterceptor()}.
 */
public final class InstabugHelper {
    public static final InstabugHelper INSTANCE = new InstabugHelper();

    private final Map<InstabugCustomTrace, Long> started = new EnumMap<>(InstabugCustomTrace.class);
    private final Map<InstabugCustomTrace, Long> durations = new EnumMap<>(InstabugCustomTrace.class);
    private final Map<String, String> metaData = new HashMap<>();
    private boolean sdkStarted;
    private boolean nonFatalEnabled;
    private boolean networkInterceptorEnabled;
    private Interceptor apmInterceptor;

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
        this.networkInterceptorEnabled = isNetworkInterceptorEnabled;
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

    /** The SDK builds in the background; its APM is asked for flows only once it is built. */
    private boolean sdkReady() {
        return sdkStarted && Instabug.isBuilt();
    }

    /**
     * The interceptor that hands the app's HTTP calls to the SDK's APM interceptor, or null while the
     * SDK or interception is off. Calls made before the SDK is built pass through unlogged.
     */
    public Interceptor getNetworkInterceptor() {
        if (!sdkStarted || !networkInterceptorEnabled) return null;
        return chain -> sdkReady() ? apmInterceptor().intercept(chain) : chain.proceed(chain.request());
    }

    private synchronized Interceptor apmInterceptor() {
        if (apmInterceptor == null) apmInterceptor = new InstabugAPMOkhttpInterceptor();
        return apmInterceptor;
    }

    public synchronized void startTrace(InstabugCustomTrace trace) {
        started.put(trace, SystemClock.elapsedRealtime());
        if (sdkReady()) APM.startFlow(trace.name());
    }

    /**
     * Ends a started trace and keeps its duration; a trace never started is ignored.
     */
    public synchronized void endTrace(InstabugCustomTrace trace) {
        Long start = started.remove(trace);
        if (start == null) return;
        durations.put(trace, SystemClock.elapsedRealtime() - start);
        if (sdkReady()) APM.endFlow(trace.name());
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
