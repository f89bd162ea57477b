package o;

import android.graphics.RectF;

/**
 * The callbacks that its implementations in this package override.
 */
public interface BoundsSize {
    float getSize(RectF rectF);
}
