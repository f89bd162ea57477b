/*
 * Value holder for one nullable string, whose equality, hash and text form all depend on that
 * string alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStrategyString {

    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SavedStrategyString)) {
            return false;
        }
        SavedStrategyString necessary = (SavedStrategyString) obj;
        if (!Intrinsics.areEqual(value, necessary.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which matches equals treating two nulls as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Saved_Strategy_String_(value=" + this.value + ')';
    }
}
