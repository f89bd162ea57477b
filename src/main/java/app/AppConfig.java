package app;

/** Keys of the app's switches in the stored remote config. */
public final class AppConfig {
    private AppConfig() {
    }

    /** Whether events go to Firebase Analytics. */
    public static String firebaseLoggingFlag() {
        return "is_firebase_logging_enabled";
    }
}
