/*
 * Wraps a non-null string as its own typed value. Equality and hash code follow the wrapped
 * string, so two instances holding the same text are equal and work as the same map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionIdString {
    private final String value;

    public ReactionIdString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this type and
        // hold an equal string.
        if (this != other) {
            if (!(other instanceof ReactionIdString)) {
                return false;
            }

            ReactionIdString reactionId = (ReactionIdString) other;
            if (!Intrinsics.areEqual(this.value, (reactionId.getValue()))) {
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
        // Produces text such as _Reaction_Id_String_(value=abc).
        return "_Reaction_Id_String_(value=" + this.value + ')';
    }
}
