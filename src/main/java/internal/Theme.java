package internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import o.ThemeHelper;

/** The study theme (app.StudyThemeColors, through o.ThemeHelper) under the names the prompt screen calls. */
public class Theme extends ThemeHelper {

    /** The drawable resource tinted with the colour. */
    public static Drawable resolveDrawable(Context context, int drawableResId, int tintColor) {
        return tintDrawable(context, drawableResId, tintColor);
    }
}
