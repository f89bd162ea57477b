/*
 * Wraps a crash reporter so callers can attach string key/value pairs to crash reports, rejecting
 * a null key or value before forwarding them.
 */
package o;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

public final class CustomKeys {
    private final FirebaseCrashlytics reporter;

    public CustomKeys(FirebaseCrashlytics crashReporter) {
        Intrinsics.checkNotNullParameter(crashReporter, "crashlytics");
        this.reporter = crashReporter;
    }

    public final void setKey(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.reporter.setCustomKey(str, str2);
    }
}
