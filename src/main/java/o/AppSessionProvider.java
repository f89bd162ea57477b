package o;

/** Gives the current app session (one per process). */
public class AppSessionProvider {
    private static final AppSession SESSION = new AppSession();

    public AppSession getAppSession() {
        return SESSION;
    }
}
