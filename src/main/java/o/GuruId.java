/*
 * Holds one string and gives it value equality, so two instances match when their strings match
 * through Checks.areEqual, and hashCode follows the same string.
 */
package o;

/**
 * Wraps a Guru id string.
 */
public final class GuruId {

    private String value;

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuruId)) {
            return false;
        }
        GuruId guruTeamId = (GuruId) other;
        if (!Checks.areEqual(value, guruTeamId.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0.
        int result = this.value != null ? this.value.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // The printed form shows the raw string, including the text null when no value is held.
        return "_Guru_Id_String_(value=" + this.value + ')';
    }
}
