/*
 * Wraps one String as a distinct value type whose equality, hash and text all come from that
 * string.
 */
package o;

public final class RankProgressString {
    private final String value;

    public RankProgressString(String str) {
        // The string goes through Checks.checkNotNull before it is stored. hashCode below
        // dereferences it directly.
        Checks.checkNotNull(str, "value");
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
        if (!(obj instanceof RankProgressString)) {
            return false;
        }
        if (!Checks.areEqual(this.value, ((RankProgressString) obj).value)) {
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
        // With value "5" this gives _Rank_progress_String(value=5).
        return "_Rank_progress_String(value=" + this.value + ')';
    }
}
