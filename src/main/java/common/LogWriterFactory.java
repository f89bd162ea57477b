/*
 * Returns an SLF4J-backed writer when org.slf4j.Logger is present, otherwise the shared no-op
 * writer. The presence check runs once, when the class loads.
 */
package common;

public final class LogWriterFactory {
    private static final boolean isSlf4jAvailable = ClassAvailability.isPresent("org.slf4j.Logger");

    public static final LogWriter getLogger(Class<?> cls) {
        if (isSlf4jAvailable) {
            return new Slf4jLogWriter(cls);
        }
        return NoOpLogWriter.INSTANCE;
    }
}
