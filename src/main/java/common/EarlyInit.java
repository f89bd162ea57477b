package common;

/**
 * Work that must run before anything else on a regular launch.
 */
public final class EarlyInit {
    private static boolean ran;

    private EarlyInit() {
    }

    public static synchronized void run() {
        if (ran) return;
        ran = true;
        LaunchTimeline.INSTANCE.record("EARLY_INIT", String.valueOf(System.currentTimeMillis()));
    }
}
