/*
 * Immutable value holding a non-null message, which the constructor enforces through Kotlin's
 * parameter check. Equality and hashCode depend only on the message, and toString prints it as
 * STRCartEventResult(message=...).
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class STRCartEventResult {

    private final String message;

    public STRCartEventResult(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof STRCartEventResult)) {
            return false;
        }
        STRCartEventResult result = (STRCartEventResult) other;
        if (!Intrinsics.areEqual(this.message, result.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "STRCartEventResult(message=" + this.message + ')';
    }
}
