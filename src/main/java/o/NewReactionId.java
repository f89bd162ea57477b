/*
 * Immutable wrapper around a non-null String. Equality and hashCode follow the string's content,
 * so two instances with equal text behave as the same map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NewReactionId {
    private final String value;

    public NewReactionId(String value) {
        // Rejecting null here lets hashCode call value.hashCode without a null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewReactionId)) {
            return false;
        }
        NewReactionId reactionId = (NewReactionId) other;
        if (!Intrinsics.areEqual(value, reactionId.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // For "abc" this gives "_New_Reaction_Id_String__(value=abc)".
        return new StringBuilder("_New_Reaction_Id_String__(value=").append(value).append(')').toString();
    }
}
