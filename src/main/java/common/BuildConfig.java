package common;

/**
 * The build's flavour switches as the React bridge reads them: this is a plain release build
 * (not a debug, automator or performance build).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean AUTOMATOR = false;
    public static final boolean PERF = false;

    private BuildConfig() {
    }
}
