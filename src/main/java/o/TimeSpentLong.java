/*
 * Immutable wrapper around a long time-spent value, with equality and hashing based only on that
 * value, so two instances holding the same number match in sets and as map keys.
 */
package o;

public final class TimeSpentLong {
    private final long value;

    public TimeSpentLong(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeSpentLong)) return false;
        return value == ((TimeSpentLong) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "_Time_Spent_Long_(value=" + value + ")";
    }
}
