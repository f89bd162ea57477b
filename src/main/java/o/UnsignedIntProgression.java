/*
 * Represents unsigned 32-bit values stored as raw ints, running from first to an aligned last by a
 * signed nonzero step, with ordering by Integer.compareUnsigned. Emptiness drives both equality
 * and hashing.
 */
package o;

import java.util.Iterator;

public class UnsignedIntProgression implements Iterable<UnsignedInt>, getParentFile {
    private final int first;
    private final int last;
    private final int step;

    private UnsignedIntProgression(int i, int i2, int i3) {
        if (i3 == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // MIN_VALUE is rejected because toString negates a negative step, and -Integer.MIN_VALUE
        // overflows back to itself.
        if (i3 == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = i;
        // The stored last comes from alignUnsigned, not directly from the requested end.
        this.last = UnsignedSteps.alignUnsigned(i, i2, i3);
        this.step = i3;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    @Override
    public final Iterator<UnsignedInt> iterator() {
        return new UnsignedIntProgressionIterator(this.first, this.last, this.step, (byte) 0);
    }

    public boolean isEmpty() {
        int i = this.step;
        // The comparison is unsigned, so first -1 (4294967295) and last 1 with step 1 is empty,
        // although -1 is below 1 when signed.
        return i > 0 ? Integer.compareUnsigned(this.first, this.last) > 0 : Integer.compareUnsigned(this.first, this.last) < 0;
    }

    public boolean equals(Object obj) {
        if (obj instanceof UnsignedIntProgression) {
            // Any two empty progressions are equal whatever their fields, and hashCode returns -1
            // for every empty one to stay consistent with this.
            if (isEmpty() && ((UnsignedIntProgression) obj).isEmpty()) {
                return true;
            }
            UnsignedIntProgression intProgression = (UnsignedIntProgression) obj;
            if (this.first != intProgression.first || this.last != intProgression.last || this.step != intProgression.step) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public String toString() {
        StringBuilder sbAppend;
        int i;
        if (this.step > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(UnsignedInt.of(this.first));
            sb.append("..");
            sb.append(UnsignedInt.of(this.last));
            sb.append(" step ");
            sbAppend = sb;
            i = this.step;
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(UnsignedInt.of(this.first));
            sb2.append(" downTo ");
            sb2.append(UnsignedInt.of(this.last));
            sb2.append(" step ");
            sbAppend = sb2;
            // A negative step prints as its magnitude after downTo, so a step of -2 ends the text
            // with "step 2".
            i = -this.step;
        }
        sbAppend.append(i);
        return sbAppend.toString();
    }

    /**
     * The byte parameter is ignored, and this overload only exposes the private checking
     * constructor.
     */
    public UnsignedIntProgression(int i, int i2, int i3, byte b) {
        this(i, i2, i3);
    }
}
