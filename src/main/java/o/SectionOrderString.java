package o;

import kotlin.jvm.internal.Intrinsics;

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
        return Intrinsics.areEqual(getValue(), sectionOrderString.getValue());
    }

    /**
     * A null value hashes to 0, as equals accepts two null values.
     */
    @Override
    public int hashCode() {
        return getValue() != null ? getValue().hashCode() : 0;
    }

    @Override
    public String toString() {
        return "_Section_Order_String_(value=" + getValue() + ')';
    }
}
