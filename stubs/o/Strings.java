package o;

/** Stand-in for the engagement SDK's string checks. */
public final class Strings {
    private Strings() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
