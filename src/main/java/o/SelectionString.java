/*
 * Holds one String that is passed to Checks.notNull at construction and compared by content
 * through Checks.areEqual. hashCode delegates to the string, so equal instances hash alike.
 */
package o;

public final class SelectionString {
    private final String value;

    public SelectionString(String value) {
        Checks.notNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionString)) return false;

        SelectionString _selection_string = (SelectionString) other;
        return Checks.areEqual(this.value, _selection_string.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Selection_String(value=" + this.value + ')';
    }
}
