/*
 * Makes a smaller copy of a Bitmap for session replay, normally at a quarter of each side, with
 * filtering on in createScaledBitmap. calculateScaledSize picks the target size and scale applies
 * it. The minimum dimension set at construction bounds the shorter side.
 */
package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;


public final class BitmapDownscaler implements BitmapScaler {
    private final int minDimension;

    // Scales to a quarter of the size unless that drops a side below the minimum dimension
    private Pair<Integer, Integer> calculateScaledSize(int width, int height) {
        double originalWidth = (double) width;
        double scaledWidth = originalWidth * 0.25d;
        double originalHeight = (double) height;
        double scaledHeight = 0.25d * originalHeight;
        double minSize = (double) this.minDimension;
        // With a minimum of 400, a 1080x1920 bitmap gives 270x480; 270 is below 400, so the ratio
        // becomes 400/1080 and the result is 400x711 after truncation. A 200x300 bitmap gets a
        // ratio of 2 and is enlarged to 400x600.
        if (scaledWidth < minSize || scaledHeight < minSize) {
            double ratio = minSize / ((double) RangesKt.coerceAtMost(width, height));
            scaledWidth = originalWidth * ratio;
            scaledHeight = originalHeight * ratio;
        }
        return TuplesKt.to(Integer.valueOf((int) scaledWidth), Integer.valueOf((int) scaledHeight));
    }

    public BitmapDownscaler(int minDimension) {
        this.minDimension = minDimension;
    }

    @Override // com.instabug.library.sessionreplay.bitmap.BitmapScaler
    public Bitmap scale(Bitmap bitmap) {
        Pair<Integer, Integer> newSize = calculateScaledSize(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newSize.getFirst().intValue(), newSize.getSecond().intValue(), true);
        return scaledBitmap;
    }

    // Uses a minimum dimension of 400 when bit 0 of the defaults mask is set
    public BitmapDownscaler(int minDimension, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 400 : minDimension);
    }
}
