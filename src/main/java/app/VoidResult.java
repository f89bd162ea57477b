package app;

/** The result a NoArgCallback returns (its callers return none: null). */
public final class VoidResult {
    private VoidResult() {
    }
}
