/*
 * Invalid log-list result carrying the Exception that stopped log-list.zip from loading; its text
 * includes the full stack trace and its equality follows the wrapped exception.
 */
package o;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LogListLoadError extends LogListResult.Invalid {


    private final Exception exception;


    public LogListLoadError(Exception exception) {
        super();
        // A null exception throws here, so hashCode can call exception.hashCode without a check.
        Intrinsics.checkNotNullParameter(exception, "exception");

        this.exception = exception;
    }


    public final Exception getException() {
        return this.exception;
    }


    public String toString() {

        return "log-list.zip failed to load with ".concat(ExceptionsKt.stackTraceToString(this.exception));
    }


    public boolean equals(Object it) {
        if (this == it) {
            return true;
        } else if (!(it instanceof LogListLoadError)) {
            return false;
        } else {
            LogListLoadError error = (LogListLoadError)it;
            // Throwable keeps Object identity equality, so two errors match only when they wrap
            // the same exception object, unless its class overrides equals.
            if (!Intrinsics.areEqual(this.exception, error.exception)) {
                return false;
            } else {
                return true;
            }
        }
    }


    public int hashCode() {
        return this.exception.hashCode();
    }
}
