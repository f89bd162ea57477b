package o;

/**
 * The default set of stream readers: no format readers are registered in the program, so the set
 * is empty.
 */
public final class Readers {
    private Readers() {
    }

    public static StreamReader[] defaultReaders() {
        return new StreamReader[0];
    }
}
