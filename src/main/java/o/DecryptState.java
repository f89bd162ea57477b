package o;

/** The lock and loop state that UriUtils' string routine shares. */
public final class DecryptState {
    public static final Object LOCK = new Object();
    public static int position;
    public static char current;
    public static char previous;
    public static int count;

    private DecryptState() {
    }
}
