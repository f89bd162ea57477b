/*
 * Holds a process-wide platform string and tests whether it names a Unity platform; the volatile
 * field makes its latest value visible across threads.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformDetector {
    public static final PlatformDetector INSTANCE = new PlatformDetector();
    private static volatile String platform;

    private PlatformDetector() {
    }

    public static final String getPlatform() {
        return platform;
    }

    /**
     * True only when the platform is set and starts with "Unity."; a null platform yields false.
     */
    public static final boolean isUnity() {
        String str = platform;
        return Intrinsics.areEqual(str != null ? Boolean.valueOf(str.startsWith("Unity.")) : null, Boolean.valueOf(true));
    }
}
