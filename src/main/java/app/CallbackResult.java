package app;

/** The result an ActionHandler returns (its callers return none: null). */
public final class CallbackResult {
    private CallbackResult() {
    }
}
