package o;

/** Stand-in for the engagement SDK's force mode: whether capture mode is forced on. */
public final class ForceModeState {
    private static final ForceModeState INSTANCE = new ForceModeState();
    private boolean forceEnabled;

    public static ForceModeState getInstance() {
        return INSTANCE;
    }

    public boolean isForceEnabled() {
        return forceEnabled;
    }

    public void setForceEnabled(boolean forceEnabled) {
        this.forceEnabled = forceEnabled;
    }
}
