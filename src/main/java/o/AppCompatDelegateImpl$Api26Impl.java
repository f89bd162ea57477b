package o;

/** Reports a handled exception to the crash log (ErrorLogger). */
public final class AppCompatDelegateImpl$Api26Impl {
    private AppCompatDelegateImpl$Api26Impl() {
    }

    public static void logException(Throwable error) {
        ErrorLogger.logException(error);
    }
}
