package o;

/**
 * What a ReaderFactory gives for a Uri when it does not look at the Uri: its plain set.
 */
public final class ReaderFactoryDefaults {
    private ReaderFactoryDefaults() {
    }

    public static StreamReader[] createReaders(ReaderFactory factory) {
        return factory.createReaders();
    }
}
