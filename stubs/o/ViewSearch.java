package o;

/** Stand-in for the engagement SDK's view search setup: nothing to prepare. */
public final class ViewSearch {
    private ViewSearch() {
    }

    public static void init() {
    }
}
