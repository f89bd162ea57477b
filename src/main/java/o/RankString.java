/*
 * Wraps one String as a separate value type whose equality, hash and text come from that string.
 */
package o;

public final class RankString {
    private final String value;

    public RankString(String str) {
        // Checked with Checks.checkNotNull before storing. hashCode calls value.hashCode()
        // directly.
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
        if (!(obj instanceof RankString)) {
            return false;
        }
        if (!Checks.areEqual(this.value, ((RankString) obj).value)) {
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
        // With value "5" this gives _Rank_String(value=5).
        return "_Rank_String(value=" + this.value + ')';
    }
}
