/*
 * Wraps the android.os.Trace begin and end calls behind a check that DeviceInfo.sdkLevel is at
 * least 18, so both do nothing below that level; begin and end calls must be paired.
 */
package app;

import android.os.Trace;

public final class TraceSections {
    public static void endSection() {
        if (DeviceInfo.sdkLevel >= 18) {
            traceEnd();
        }
    }

    public static void beginSection(String str) {
        if (DeviceInfo.sdkLevel >= 18) {
            traceBegin(str);
        }
    }

    private static void traceBegin(String str) {
        Trace.beginSection(str);
    }

    private static void traceEnd() {
        Trace.endSection();
    }
}
