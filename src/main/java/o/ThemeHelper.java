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
    /** Keys of the theme's colours, as the study's theme JSON names them. */
    public static final String BACKGROUND = "background";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String OPTION_TEXT = "optionText";
    public static final String OPTION_BACKGROUND = "optionBackground";
    public static final String OPTION_BORDER = "optionBorder";
    public static final String PROGRESS_VALUE = "progressValue";
    public static final String PROGRESS_BACKGROUND = "progressBackground";

    /** Text styles for the survey screens' custom fonts (none set: no custom font). */
    public static AbstractSavedStateViewModelFactory firstFactory;
    public static AbstractSavedStateViewModelFactory secondaryFactory;

    /** The theme colour, or the resource colour when the theme sets none. */
    public static int resolveColor(Context context, String color, int defaultResId) {
        return parseColor(context, color, defaultResId);
    }

    /** The theme's colour for the key, or the resource colour when the theme sets none. */
    public static int getColor(Context context, String key, int defaultResId) {
        String color = null;
        switch (key) {
            case BACKGROUND:
                color = backgroundColor;
                break;
            case TITLE:
                color = titleColor;
                break;
            case DESCRIPTION:
                color = descriptionColor;
                break;
            case OPTION_TEXT:
                color = optionTextColor;
                break;
            case OPTION_BACKGROUND:
                color = optionBackgroundColor;
                break;
            case OPTION_BORDER:
                color = optionBorderColor;
                break;
            case PROGRESS_VALUE:
                color = progressValueColor;
                break;
            case PROGRESS_BACKGROUND:
                color = progressBackgroundColor;
                break;
        }
        return parseColor(context, color, defaultResId);
    }

    public static Drawable getTintedDrawable(Context context, int drawableResId, int tintColor) {
        return tintDrawable(context, drawableResId, tintColor);
    }

    public static Drawable tintedDrawable(Context context, int drawableResId, int tintColor) {
        return tintDrawable(context, drawableResId, tintColor);
    }

    public static Drawable getBorderedDrawable(Context context, int baseResId, int strokeColor, int strokeWidth, int fillColor) {
        return createBorderedDrawable(context, baseResId, strokeColor, strokeWidth, fillColor);
    }

    public static Drawable textBackground(Context context, int baseResId, int strokeColor, int strokeWidth, int fillColor) {
        return createBorderedDrawable(context, baseResId, strokeColor, strokeWidth, fillColor);
    }

    public static void setProgressBackground(ProgressBar progressBar, int backgroundColor) {
        setProgressBackgroundColor(progressBar, backgroundColor);
    }
}
