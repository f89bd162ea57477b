package o;

/**
 * Equality and hash depend on value alone.
 */
public final class SectionOrderString {
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionOrderString)) {
            return false;
        }
        SectionOrderString sectionOrderString = (SectionOrderString) other;
        return RuntimeChecks.areEqual((Object) getValue(), (Object) sectionOrderString.getValue());
    }

    /**
     * Unlike equals, which accepts two null values, this requires value to be non-null.
     */
    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        return "_Section_Order_String_(value=" + getValue() + ')';
    }
}
