/*
 * Typed wrapper around a non-null string. Two instances holding equal text compare equal and hash
 * alike, so they can stand in for each other in sets and maps.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RecoReason {
    private final String value;

    public RecoReason(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the type and the wrapped strings must both
        // match.
        if (this != other) {
            if (!(other instanceof RecoReason)) {
                return false;
            }

            RecoReason reason = (RecoReason) other;
            if (!Intrinsics.areEqual(this.value, (reason.getValue()))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // For the value "x" this yields _Reco_reason_String(value=x).
        return "_Reco_reason_String(value=" + this.value + ')';
    }
}
