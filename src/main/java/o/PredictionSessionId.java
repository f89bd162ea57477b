/*
 * Typed wrapper around one non-null session id string, whose equality, hash code and text form all
 * come from that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionSessionId {
    private final String value;

    public PredictionSessionId(String str) {
        ParameterChecks.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /** The name FeatureComputeResult reads it under. */
    public final String getSessionId() {
        // Returns the same string as getValue.
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictionSessionId)) {
            return false;
        }
        // Equality compares the wrapped strings, consistent with hashCode, so equal ids collapse
        // into one in sets and map keys.
        if (!Intrinsics.areEqual(this.value, ((PredictionSessionId) obj).value)) {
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
        return "_Prediction_Session_Id_String__(value=" + this.value + ')';
    }
}
