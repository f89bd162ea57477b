package o;

/** Stand-in for the engagement SDK's checkpoint counter: counts the marks its view helpers leave. */
public final class Checkpoint {
    public static int count;

    private Checkpoint() {
    }

    public static void mark() {
        count++;
    }
}
