/*
 * Size rule that scales a rectangle's height by a fixed factor. Two scalers are equal when their
 * factors compare equal with ==.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightScaler implements BoundsSize {
    private final float factor;

    @Override
    public float getSize(RectF rectF) {
        // For example, height 200 with factor 0.5 gives 100. The rectangle's width is never read.
        return rectF.height() * this.factor;
    }

    public HeightScaler(float factor) {
        this.factor = factor;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightScaler)) {
            return false;
        }
        HeightScaler heightScaler = (HeightScaler) obj;
        return this.factor == heightScaler.factor;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.factor)});
    }
}
