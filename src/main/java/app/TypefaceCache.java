package app;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces by font asset name, loaded once from assets/fonts. Without the asset, the system
 * typeface of the weight the name carries (Bold, SemiBold, Medium) is used.
 */
public final class TypefaceCache {
    private static final Map<String, Typeface> cache = new HashMap<>();

    private TypefaceCache() {
    }

    public static synchronized Typeface get(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface != null) return typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
        } catch (RuntimeException missing) {
            typeface = null;
        }
        if (typeface == null) {
            boolean bold = name.contains("Bold") || name.contains("BOLD") || name.contains("SemiBold");
            typeface = Typeface.create(name.contains("Medium") ? "sans-serif-medium" : "sans-serif",
                    bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        cache.put(name, typeface);
        return typeface;
    }
}
