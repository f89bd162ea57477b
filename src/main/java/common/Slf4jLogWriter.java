package common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A LogWriter over the SLF4J logger named after the class.
 */
public final class Slf4jLogWriter implements LogWriter {
    private final Logger logger;

    public Slf4jLogWriter(Class<?> cls) {
        this.logger = LoggerFactory.getLogger(cls);
    }
}
