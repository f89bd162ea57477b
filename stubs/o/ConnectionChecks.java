/*
 * Stands in for CleverTap push templates' check helpers (the served CleverTap SDK has another shape), as the validator
 * pools (o.TrustedWebActivityServiceConnectionPool) call them over their checks.
 */
package o;

public final class ConnectionChecks {
    private ConnectionChecks() {
    }

    /** True when every check passes (and so for none). */
    public static boolean allConnected(Iterable<? extends TrustedWebActivityCallbackRemote<?>> checks) {
        for (TrustedWebActivityCallbackRemote<?> check : checks) {
            if (!check.check()) {
                return false;
            }
        }
        return true;
    }

    /** True when at least one check passes. */
    public static boolean anyConnected(Iterable<? extends TrustedWebActivityCallbackRemote<?>> checks) {
        for (TrustedWebActivityCallbackRemote<?> check : checks) {
            if (check.check()) {
                return true;
            }
        }
        return false;
    }
}
