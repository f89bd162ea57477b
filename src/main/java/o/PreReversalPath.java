/*
 * Wraps one non-null string as a typed value that compares, hashes and prints by that string
 * alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PreReversalPath {
    private final String value;

    public PreReversalPath(String str) {
        ParameterChecks.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreReversalPath)) {
            return false;
        }
        // Two instances are equal exactly when their strings are equal, which matches hashCode, so
        // they work as map keys.
        if (!Intrinsics.areEqual(this.value, ((PreReversalPath) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Pre_Reversal_Path_String__(value=" + this.value + ')';
    }
}
