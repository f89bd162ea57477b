package o;

/**
 * Written for o.ReportedBackStackException (list n): an exception that is reported, built from a
 * message and a cause.
 */
public class ReportedException extends RuntimeException {
    public ReportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
