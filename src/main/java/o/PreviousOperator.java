/*
 * Immutable pair of a non-null name and end date with value equality over both fields.
 */
package o;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class PreviousOperator {
    private final String name;
    private final Date endDate;

    /**
     * Both arguments are checked, so a null throws at once and hashCode can dereference them
     * without guards.
     */
    public PreviousOperator(String name, Date endDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.name = name;
        this.endDate = endDate;
    }

    public final String getName() {
        return this.name;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviousOperator)) {
            return false;
        }
        PreviousOperator previousOperator = (PreviousOperator) obj;
        if (!Intrinsics.areEqual(this.name, previousOperator.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, previousOperator.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: name hash n and date hash d combine to n*31+d; Date hashes derive from its
        // millisecond time, so equal instants hash alike.
        return (this.name.hashCode() * 31) + this.endDate.hashCode();
    }

    @Override
    public String toString() {
        return "PreviousOperator(name=" + this.name + ", endDate=" + this.endDate + ')';
    }
}
