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
}
