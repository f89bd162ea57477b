package o;

/** Stand-in for the engagement SDK's floating button session: records that one was started. */
public final class FloatingButtonSession {
    private static final FloatingButtonSession INSTANCE = new FloatingButtonSession();
    public boolean started;

    public static FloatingButtonSession getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }
}
