/*
 * Immutable int wrapper compared by value; hashCode returns the int itself, and getValue and
 * valueOf both read it.
 */
package o;

public final class GroupCount {
    private final int value;

    public GroupCount(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupCount)) {
            return false;
        }
        GroupCount count = (GroupCount) other;
        return value == count.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // For value 3 this gives "_No_Of_Groups_Int__(value=3)".
        return new StringBuilder("_No_Of_Groups_Int__(value=").append(value).append(')').toString();
    }

    public final int valueOf() {
        return value;
    }
}
