package common;

/**
 * The LogWriter used without SLF4J: it writes nothing.
 */
public final class NoOpLogWriter implements LogWriter {
    public static final NoOpLogWriter INSTANCE = new NoOpLogWriter();

    private NoOpLogWriter() {
    }
}
