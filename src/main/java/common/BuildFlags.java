package common;

/**
 * Build-time switches of this (release, non-internal) build.
 */
public final class BuildFlags {
    public static boolean preloadEnabled = false;
    public static boolean debugBuild = false;
    public static boolean internalBuild = false;

    private BuildFlags() {
    }

    /** Automator (UI automation) builds read chat data from the mock store; never this build. */
    public static Boolean isAutomatorBuild = false;

    /** Perf-measurement builds, which (like automator builds) read chat data from the mock store; never this build. */
    public static boolean isPerfBuild = false;
}
