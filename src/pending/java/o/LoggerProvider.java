package o;

/**
 * Supplies the Logger that callers write log entries through.
 */
public interface LoggerProvider {
    Logger getLogger();
}
