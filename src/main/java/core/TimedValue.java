/*
 * Holds a value together with a time and its TimeUnit, with equality and hashing over all three
 * fields. The value may be null; the unit may not.
 */
package core;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimedValue {
   final Object value;
   final long time;
   final TimeUnit unit;

    public TimedValue(Object object, long l, TimeUnit timeUnit) {
        this.value = object;
        this.time = l;
        // Checked once here, so equals and hashCode call the unit directly.
        this.unit = (TimeUnit)ObjectChecks.requireNonNull(timeUnit, "unit is null");
    }

    public long getTime() {
        return this.time;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TimedValue)) {
            return false;
        }
        TimedValue timed = (TimedValue)object;
        // areEqual tolerates nulls, so two instances with null values and the same time and unit
        // are equal.
        return Intrinsics.areEqual(this.value, timed.value) && this.time == timed.time && Intrinsics.areEqual(this.unit, timed.unit);
    }

    @Override
    public int hashCode() {
        int n = this.value != null ? this.value.hashCode() : 0;
        long l = this.time;
        // Combines the value hash (0 when null), the folded time and the unit hash with multiplier
        // 31.
        return (n * 31 + (int)(l ^ l >>> 31)) * 31 + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
