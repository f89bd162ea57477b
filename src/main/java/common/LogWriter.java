package common;

/**
 * A logger that LogWriterFactory hands out for a class.
 */
public interface LogWriter {
}
