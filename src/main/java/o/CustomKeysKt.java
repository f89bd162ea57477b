/*
 * Gives a Reporter two helpers: one that returns the shared crash-reporter instance, and one that
 * passes a fresh CustomKeys wrapper to a block so the block can set several keys.
 */
package o;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomKeysKt {
    public static final FirebaseCrashlytics create(Reporter reporter) {
        // The receiver is only null-checked; every call returns FirebaseCrashlytics.getInstance().
        Intrinsics.checkNotNullParameter(reporter, "<this>");
        FirebaseCrashlytics crashReporterInstance = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashReporterInstance, "getInstance()");
        return crashReporterInstance;
    }

    public static final void configure(FirebaseCrashlytics crashReporter, Function1<? super CustomKeys, Unit> block) {
        Intrinsics.checkNotNullParameter(crashReporter, "<this>");
        Intrinsics.checkNotNullParameter(block, "init");
        block.invoke(new CustomKeys(crashReporter));
    }
}
