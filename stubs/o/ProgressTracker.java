package o;

/** Stand-in for the engagement SDK's progress tracker: records whether a campaign evaluation is running. */
public final class ProgressTracker {
    public static boolean running;

    private ProgressTracker() {
    }

    public static void finish() {
        running = false;
    }
}
