/*
 * Immutable wrapper for one long, equal to another instance only when the two longs match.
 */
package o;

public final class LeagueId {
    private final long value;

    public LeagueId(long j) {
        this.value = j;
    }

    public final long getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LeagueId) {
                return this.value == ((LeagueId) obj).value;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so ids that differ only above bit 31 still
        // get different hashes.
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "_League_Id_Long_(value=" + this.value + ')';
    }
}
