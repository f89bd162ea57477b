package o;

/** Stand-in for the engagement SDK's element selection mode: off unless started; holds its listener. */
public final class ElementSelection {
    public interface Listener {
    }

    private static boolean active;
    private static Listener listener;

    private ElementSelection() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void setListener(Listener value) {
        listener = value;
    }

    public static Listener getListener() {
        return listener;
    }
}
