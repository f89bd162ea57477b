package internal;

/** The stories SDK's "no result" of a callback (Kotlin's Unit). */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
