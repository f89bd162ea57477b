/*
 * Wraps one int as its own value type: equality and hashCode come straight from the int, so a
 * count of 5 hashes to 5, and three accessors return it unchanged.
 */
package o;

public final class ChannelMemberCount {
    private final int value;

    public ChannelMemberCount(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelMemberCount)) {
            return false;
        }
        if (this.value != ((ChannelMemberCount) obj).value) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value;
    }

    public final String toString() {
        return "_Channel_member_count_Int(value=" + this.value + ')';
    }

    /**
     * Returns the same field as getValue and invoke.
     */
    public final int getMemberCount() {
        return this.value;
    }

    public final int invoke() {
        return this.value;
    }
}
