/*
 * Immutable size in dp plus a nonzero mass, with a pixel conversion based on the system display
 * density and value equality over both fields.
 */
package o;

import android.content.res.Resources;

public final class ConfettiSize {
    public final int sizeInDp;
    public final float mass;

    public ConfettiSize(final int sizeInDp, final float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        // Only an exact 0.0 is rejected; negative or tiny masses pass.
        if (mass == 0.0f) {
            final StringBuilder sb = new StringBuilder();
            sb.append("mass=");
            sb.append(this.getMass());
            sb.append(" must be != 0");
            throw new IllegalArgumentException(sb.toString());
        }
    }

    // Bit 2 of the mask selects the default mass of 5
    public ConfettiSize(final int sizeInDp, final float mass, final int defaultsMask) {
        // Example: a mask of 3 gives 3 & 2 = 2, so mass becomes 5.0; a mask of 1 keeps the passed
        // mass.
        this(sizeInDp, (defaultsMask & 2) != 0 ? 5.0F : mass);
    }

    public final float getMass() {
        return this.mass;
    }

    public final float toPx() {
        // Example: 10 dp at a density of 2.0 gives 20.0 px; uses system resources, so no Context
        // is needed.
        return this.sizeInDp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfettiSize)) {
            return false;
        }
        final ConfettiSize other = (ConfettiSize)o;
        return this.sizeInDp == other.sizeInDp && Checks.areEqual(this.mass, other.mass);
    }

    @Override
    public int hashCode() {
        // Combines both fields the same way equals compares them, so equal sizes hash equally.
        return this.sizeInDp * 31 + Float.floatToIntBits(this.mass);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Size(sizeInDp=");
        sb.append(this.sizeInDp);
        sb.append(", mass=");
        sb.append(this.mass);
        sb.append(')');
        return sb.toString();
    }
}
