package common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import o.RoundedBackgroundUtils;

/** Stand-in for the stories SDK's drawable helper: rounded fills and edges. */
public final class DrawableUtil {
    private DrawableUtil() {
    }

    /** A fill with corners of {@code radius} px and a {@code strokeWidth} px edge. */
    public static Drawable roundedStrokeDrawable(View view, int fillColor, float radius, int strokeColor, int strokeWidth) {
        return RoundedBackgroundUtils.createRoundedBackground(view, fillColor, radius, strokeColor, strokeWidth, 0);
    }

    /** A fill whose top-start, top-end and bottom corners take the given radii. */
    public static Drawable roundedCornerDrawable(View view, int fillColor, float topStart, float topEnd, float bottom) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadii(new float[]{topStart, topStart, topEnd, topEnd, bottom, bottom, bottom, bottom});
        return drawable;
    }
}
