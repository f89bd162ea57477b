package lib;

/** The lock and loop state that the source configuration's string routine shares. */
public final class DecoderState {
    public static final Object LOCK = new Object();
    public static int seed;
    public static int index;

    private DecoderState() {
    }
}
