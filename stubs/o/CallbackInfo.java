package o;

/** Stand-in for the engagement SDK's capture callback info: the screen a capture is for, cleared on reset. */
public final class CallbackInfo {
    public static String screenName;

    private CallbackInfo() {
    }

    public static void reset() {
        screenName = null;
    }
}
