/*
 * Once enable() has run, report records the object in a weakly keyed set, can forward the
 * throwable to Facebook SDK instrumentation, and then hands it to post. post schedules a
 * main-thread task that wraps the error and reports it, but only while isEnabled returns true, and
 * isEnabled returns false here.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler {
    private static boolean enabled;
    public static final ErrorHandler INSTANCE = new ErrorHandler();
    /**
     * The set is backed by a WeakHashMap, so recording an object does not stop it from being
     * garbage collected.
     */
    private static final Set<Object> reported = Collections.newSetFromMap(new WeakHashMap<>());

    private ErrorHandler() {
    }

    public static final void enable() {
        enabled = true;
    }

    /**
     * Does nothing until enable() has run. Crash instrumentation is saved only when FacebookSdk
     * has automatic app event logging turned on.
     */
    public static final void report(Throwable th, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "o");
        if (enabled) {
            reported.add(obj);
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                ExceptionAnalyzer.execute(th);
                InstrumentData.Builder.build(th, InstrumentData.Type.CrashShield).save();
            }
            post(th);
        }
    }

    public static final boolean isReported(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "o");
        return reported.contains(obj);
    }

    public static final void post(final Throwable th) {
        if (isEnabled()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The runnable checks itself against the reported set, so after it has
                    // reported once, running it again does nothing.
                    if (!ErrorHandler.isReported(this)) {
                        try {
                            throw new RuntimeException(th);
                        } catch (Throwable th) {
                            ErrorHandler.report(th, this);
                        }
                    }
                }
            });
        }
    }

    public static final boolean isEnabled() {
        return false;
    }
}
