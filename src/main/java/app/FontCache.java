/*
 * Loads typefaces from the app's assets by path and keeps them in one process-wide table, so each
 * path is read from the assets at most once.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    private static final Hashtable<String, Typeface> FONTS = new Hashtable<String, Typeface>();

    public static Typeface getTypeface(Context c, String key) {
        // A null key, or any key containing the text "null", falls back to the regular font
        // resource path.
        if (key == null || key.contains("null"))
            key = c.getString(R.string.D11Font_Regular);
        // The lock makes the check and the insert one step, so two threads cannot both create the
        // same font.
        synchronized (FONTS) {
            if (!FONTS.containsKey(key)) {
                Typeface font = Typeface.createFromAsset(c.getAssets(), key);
                FONTS.put(key, font);
            }
            return FONTS.get(key);
        }
    }
}
