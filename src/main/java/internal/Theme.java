package internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import o.ThemeHelper;

/** The study theme (app.StudyThemeColors, through o.ThemeHelper) under the names the prompt and rating screens call. */
public class Theme extends ThemeHelper {

    /** The drawable resource tinted with the colour. */
    public static Drawable resolveDrawable(Context context, int drawableResId, int tintColor) {
        return tintDrawable(context, drawableResId, tintColor);
    }

    /** A rating item's shape with the border colour and width (dp) and the fill colour. */
    public static Drawable resolveRatingItemBackground(Context context, int baseResId, int strokeColor, int strokeWidth, int fillColor) {
        return createBorderedDrawable(context, baseResId, strokeColor, strokeWidth, fillColor);
    }
}
