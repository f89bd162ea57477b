/*
 * Holds an immutable width and height as floats and compares them by value. Each dimension is
 * compared through RuntimeChecks.equal on boxed Floats, while the hash combines the raw bit
 * patterns of both floats.
 */
package o;


public final class FloatSize {
    /**
     * Marks a size that has not been set, with -1 in both dimensions. Compare with equals, because
     * any FloatSize holding -1, -1 matches it.
     */
    public static final FloatSize UNSET = new FloatSize(-1.0f, -1.0f);
    /**
     * A width of -1 means the size is unset, as in UNSET.
     */
    public final float width;
    public final float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatSize)) {
            return false;
        } else {
            FloatSize size = (FloatSize) other;
            if (!RuntimeChecks.equal(Float.valueOf(this.width), Float.valueOf(size.width))) {
                return false;
            } else {
                return RuntimeChecks.equal(Float.valueOf(this.height), Float.valueOf(size.height));
            }
        }
    }

    @Override
    public int hashCode() {
        // Scaling the width bits by 31 before adding the height bits makes a size and its swapped
        // size hash differently unless both dimensions are equal.
        return Float.floatToIntBits(this.width) * 31 + Float.floatToIntBits(this.height);
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
