package common;

/**
 * Loaded early when preloading is on.
 */
public final class StartupPreloader {
    public static final StartupPreloader INSTANCE = new StartupPreloader();

    private StartupPreloader() {
    }
}
