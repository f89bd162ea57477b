package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Stand-in for the engagement SDK's style helpers: colour checks, tinted drawables and stroked backgrounds. */
public final class StyleUtils {
    private StyleUtils() {
    }

    public static boolean isValidColor(String color) {
        return internal.StyleUtils.isValidColor(color);
    }

    public static Drawable tintDrawable(Context context, int drawableRes, int color) {
        return internal.StyleUtils.getTintedDrawable(context, drawableRes, color);
    }

    /** A rounded rectangle in the background colour with a stroke; radius and stroke width in dp. */
    public static Drawable createStrokedBackground(Context context, int drawableRes, int cornerRadius, int backgroundColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(internal.DisplayUtils.dpToPx(cornerRadius));
        drawable.setColor(backgroundColor);
        drawable.setStroke((int) internal.DisplayUtils.dpToPx(strokeWidth), strokeColor);
        return drawable;
    }
}
