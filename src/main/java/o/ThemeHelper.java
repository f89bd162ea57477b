package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import app.StudyThemeColors;

/**
 * The engagement SDK's study theme under the names its survey screens call: the colours parsed
 * into app.StudyThemeColors (read through this class) and its helpers.
 */
public class ThemeHelper extends StudyThemeColors {

    /** The theme colour, or the resource colour when the theme sets none. */
    public static int resolveColor(Context context, String color, int defaultResId) {
        return parseColor(context, color, defaultResId);
    }

    public static Drawable tintedDrawable(Context context, int drawableResId, int tintColor) {
        return tintDrawable(context, drawableResId, tintColor);
    }

    public static Drawable textBackground(Context context, int baseResId, int strokeColor, int strokeWidth, int fillColor) {
        return createBorderedDrawable(context, baseResId, strokeColor, strokeWidth, fillColor);
    }

    public static void setProgressBackground(ProgressBar progressBar, int backgroundColor) {
        setProgressBackgroundColor(progressBar, backgroundColor);
    }
}
