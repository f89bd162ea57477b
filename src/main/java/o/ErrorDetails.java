/*
 * Bundles an error message with optional format arguments and an optional cause, set only by the
 * constructors and read back through getters.
 */
package o;

public class ErrorDetails {
    private String message;
    private Throwable cause;
    private Object[] args;

    static {
        new ErrorDetails(null);
    }

    /**
     * Leaves args and cause null, so getArgs and getCause return null for instances built this
     * way.
     */
    public ErrorDetails(String message) {
        this(message, null, null);
    }

    public ErrorDetails(String message,
                        Object[] args,
                        Throwable cause) {
        this.message = message;
        this.cause = cause;
        this.args = args;
    }

    public String getMessage() {
        return message;
    }

    public Object[] getArgs() {
        return args;
    }

    public Throwable getCause() {
        return cause;
    }
}
