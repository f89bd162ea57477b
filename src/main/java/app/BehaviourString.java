/*
 * Wraps one non-null string in an immutable value object whose equality, hash code and text form
 * all come from that string, so instances holding equal strings compare and hash alike.
 */
package app;

public final class BehaviourString {
    private final String value;

    public BehaviourString(String value) {
        // Rejecting null here is what lets hashCode call value.hashCode() with no null test.
        Checks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BehaviourString)) {
            return false;
        }
        if (Checks.areEqual(this.value, ((BehaviourString) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Behaviour_String(value=" + this.value + ')';
    }
}
