package o;

/** Work the app hands in to run before a full identify is sent (none: nothing runs). */
public final class IdentifyHooks {
    public static Runnable hook;

    private IdentifyHooks() {
    }

    public static void beforeIdentify() {
        if (hook != null) {
            hook.run();
        }
    }
}
