/*
 * Wraps an int as a value object compared by that int.
 */
package o;

public final class TeamCountInt {
    private final int value;

    public TeamCountInt(int i) {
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
        if (!(obj instanceof TeamCountInt)) {
            return false;
        }
        return this.value == ((TeamCountInt) obj).value;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so equal values always hash equally.
        return this.value;
    }

    @Override
    public String toString() {
        int i = this.value;
        // Prints the value in a fixed labelled format.
        return "_Guru_Team_Count_Int__(value=" + i + ')';
    }
}
