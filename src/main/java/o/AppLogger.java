package o;

/** A class's log, as ImageLoader keeps one; the static log writes to the app's log (util.AppLogger). */
public class AppLogger {
    private final String owner;

    public AppLogger(Class<?> owner) {
        this.owner = owner.getSimpleName();
    }

    public String getOwner() {
        return owner;
    }

    public static void log(String message) {
        util.AppLogger.log(message);
    }

    /** A failure under a tag, with its exception, to the platform log. */
    public static void log(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }
}
