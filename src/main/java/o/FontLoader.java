package o;

import android.content.Context;
import android.graphics.Typeface;

import app.TypefaceCache;

/**
 * Loads a typeface by font asset name.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, String name) {
        return TypefaceCache.get(context, name);
    }

    /** Hands the style's font to the callback (null when it can't be loaded). */
    public static void loadFont(Context context, styleData style, Callback callback) {
        Typeface typeface = null;
        try {
            typeface = load(context, style.fontFamily);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onLoaded(typeface);
    }

    public interface Callback {
        void onLoaded(Typeface typeface);
    }
}
