package o;

import com.app.dream11.dream11.DreamApplication;

/** Reloads the app's session (DreamApplication.reloadSession) when the app comes back after it was stopped. */
public final class SessionRefresher {
    private SessionRefresher() {
    }

    public static void onResumeAfterStop() throws Exception {
        DreamApplication.getInstance().reloadSession();
    }

    public static void onEventAfterStop() throws Exception {
        DreamApplication.getInstance().reloadSession();
    }
}
