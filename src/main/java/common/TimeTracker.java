/*
 * Utility whose track call only checks that the tag and time strings are non-null; it records and
 * returns nothing.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTracker {
    public static final TimeTracker INSTANCE = new TimeTracker();

    private TimeTracker() {
    }

    public static void track(String str, String str2) {
        // A null tag or time throws from the checks in validate; non-null input has no further
        // effect.
        validate(str, str2);
    }

    public static void validate(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "time");
    }
}
