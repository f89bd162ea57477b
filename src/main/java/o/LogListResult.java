package o;

/**
 * The outcome of loading the certificate-transparency log list (log-list.zip). The copies in the
 * tree name only its failures, each a subclass of {@link Invalid} that says in toString why.
 */
public abstract class LogListResult {
    LogListResult() {
    }

    /** The log list could not be used. */
    public abstract static class Invalid extends LogListResult {
        protected Invalid() {
        }
    }
}
