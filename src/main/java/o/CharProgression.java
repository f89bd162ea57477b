/*
 * Represents an arithmetic sequence of chars from a first value toward a last value by a non-zero
 * int step, and iterates it through a CharProgressionIterator. The constructor checks the step and
 * stores the last bound as returned by SpinnerBindingAdapter.progressionLast, so getLast may
 * differ from the argument passed in. Emptiness depends on the sign of the step and drives equals
 * and hashCode.
 */
package o;

import java.util.Iterator;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

public class CharProgression implements Iterable<Character>, KMappedMarker {

    private final char endInclusive;
    private final char start;
    private final int step;

    public CharProgression(char start, char endInclusive, int step) {
        // A zero step is rejected before any field is assigned.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejected because toString negates a negative step, and negating Integer.MIN_VALUE
        // overflows back to itself.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.start = start;
        // Last element actually reached when stepping from start.
        this.endInclusive = (char) SpinnerBindingAdapter.progressionLast(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return invoke();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CharProgression) {
            // Any two progressions whose isEmpty is true are equal, whatever their bounds and
            // steps, e.g. start 'b', last 'a', step 1 and start 'a', last 'b', step -1.
            if (isEmpty() && ((CharProgression) obj).isEmpty()) {
                return true;
            }
            CharProgression charProgression = (CharProgression) obj;
            if (this.start == charProgression.start && this.endInclusive == charProgression.endInclusive && this.step == charProgression.step) {
                return true;
            }
        }
        return false;
    }

    public final char getFirst() {
        return this.start;
    }

    public final char getLast() {
        return this.endInclusive;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // All empty progressions share this hash, which keeps hashCode consistent with equals.
            return -1;
        }
        // Chars widen to int, e.g. start 'a' (97), last 'c' (99), step 1 gives (97*31+99)*31+1 =
        // 96287.
        return (((this.start * 31) + this.endInclusive) * 31) + this.step;
    }

    public boolean isEmpty() {
        // A positive step is empty when start is above last, and a negative step when start is
        // below last; start equal to last is not empty.
        return this.step > 0 ? Intrinsics.compare(this.start, this.endInclusive) > 0 : Intrinsics.compare(this.start, this.endInclusive) < 0;
    }

    /**
     * Each call builds a new iterator over the stored start, last and step, so separate iterations
     * do not share position.
     */
    public CharIterator invoke() {
        return new CharProgressionIterator(this.start, this.endInclusive, this.step);
    }

    @Override
    public String toString() {
        int i;
        StringBuilder sb = new StringBuilder();
        if (this.step > 0) {
            sb.append(this.start);
            sb.append("..");
            sb.append(this.endInclusive);
            sb.append(" step ");
            i = this.step;
        } else {
            sb.append(this.start);
            sb.append(" downTo ");
            sb.append(this.endInclusive);
            sb.append(" step ");
            // A negative step is printed as its magnitude after downTo, e.g. step -2 appears as
            // "step 2".
            i = -this.step;
        }
        sb.append(i);
        return sb.toString();
    }
}
