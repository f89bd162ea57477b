package util;

/** The lock and loop state that the chat notifications' string routine shares. */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char current;

    private DecoderState() {
    }
}
