package o;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Written for o.RelationalNode: the class logger json-path takes from SLF4J (not on the build path), here
 * handed to java.util.logging; trace is its finest level.
 */
public final class moveToState {
    private final Logger logger;

    moveToState(Logger logger) {
        this.logger = logger;
    }

    /** Logs at FINEST, the argument in place of the format's "{}". */
    public void trace(String format, Object argument) {
        if (this.logger.isLoggable(Level.FINEST)) {
            this.logger.finest(format.replace("{}", String.valueOf(argument)));
        }
    }
}
