package o;

/** Called by a field validation when its value passes; a listener set here hears of it. */
public final class ValidationHooks {
    public static volatile Runnable listener;

    private ValidationHooks() {
    }

    public static void onValid() {
        Runnable current = listener;
        if (current != null) {
            current.run();
        }
    }
}
