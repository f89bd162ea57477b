/*
 * Wraps one int as a value type that is compared, hashed and printed by that number.
 */
package o;

public final class ReactionCountInt {
    private final int value;

    /**
     * Any int is accepted, including zero and negatives.
     */
    public ReactionCountInt(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionCountInt)) {
            return false;
        }
        if (this.value != ((ReactionCountInt) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the count itself, so 7 hashes to 7 and equal counts always hash alike.
        return this.value;
    }

    @Override
    public String toString() {
        return "_Reaction_Count_Int_(value=" + this.value + ')';
    }
}
