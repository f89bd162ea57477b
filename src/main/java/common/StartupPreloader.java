package common;

/**
 * Loaded early when preloading is on; its creation time is the preload mark.
 */
public final class StartupPreloader {
    public static final StartupPreloader INSTANCE = new StartupPreloader();

    private final long loadedAt = System.currentTimeMillis();

    private StartupPreloader() {
    }

    public long getLoadedAt() {
        return loadedAt;
    }
}
