/*
 * Scale type that fits the child inside the parent's rectangle without enlarging it, exposed
 * through one shared instance named "start_inside".
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

public class StartInside extends ScalingUtils.AbstractScaleType {
    public static final ScalingUtils.ScaleType instance = new StartInside();

    // Scales down only (never up) and anchors the child at the parent's top-left corner
    @Override
    public void getTransformImpl(Matrix outTransform, Rect parentRect, int parentWidth, int parentHeight,
                            float childWidth, float childHeight, float scaleX, float scaleY) {
        float minimum = Math.min(scaleX, scaleY);
        // The smaller axis scale keeps the whole child visible, capped at 1: scaleX 0.5 and scaleY
        // 2 give 0.5, while scales of 1.5 and 3 give 1, the natural size.
        final float m = Math.min(minimum, 1.0f);
        final float left = parentRect.left;
        final float top = parentRect.top;
        outTransform.setScale(m, m);
        // The translation is applied after the scale, and adding 0.5 before the int cast rounds
        // non-negative coordinates to the nearest pixel.
        outTransform.postTranslate((int) (left + 0.5f), (int) (top + 0.5f));
    }

    @Override
    public String toString() {
        return "start_inside";
    }
}
