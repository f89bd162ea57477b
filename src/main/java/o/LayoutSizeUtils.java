/*
 * Static helpers that treat layout params as a square. Setting writes one value to both width and
 * height, reading returns the width alone, and interpolate picks an integer between the two ends
 * of a pair by a fraction.
 */
package o;

import android.view.ViewGroup;

public final class LayoutSizeUtils {
    private static final int getWidth(ViewGroup.LayoutParams layoutParams) {
        return layoutParams.width;
    }

    private static final void applySize(ViewGroup.LayoutParams layoutParams, int i) {
        layoutParams.width = i;
        layoutParams.height = i;
    }

    public static final void setLayoutSize(ViewGroup.LayoutParams layoutParams, int i) {
        applySize(layoutParams, i);
    }

    public static final int getLayoutSize(ViewGroup.LayoutParams layoutParams) {
        return getWidth(layoutParams);
    }

    /**
     * Unboxes both ends of the pair, so a null element throws NullPointerException.
     */
    private static final int interpolatePair(kotlin.Pair<Integer, Integer> pair, float f) {
        return lerp(pair.getFirst().intValue(), pair.getSecond().intValue(), f);
    }

    // The scaled delta is truncated before it is added to the start value.
    private static final int lerp(int i, int i2, float f) {
        // Example: from 10 to 20 at 0.25 gives 10 + (int) 2.5 = 12. At 1 it returns the end value,
        // and fractions outside 0 to 1 extrapolate.
        return i + (int) ((i2 - i) * f);
    }

    /**
     * Accepts a raw Pair, so the Integer casts are only checked when the elements are unboxed.
     */
    public static final int interpolate(kotlin.Pair pair, float f) {
        return interpolatePair(pair, f);
    }
}
