/*
 * Loads typefaces from the app's assets by file name and keeps each one in a static cache, so
 * later lookups of the same name reuse one Typeface object.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import com.app.dream11Pro.R;

import java.util.Hashtable;

public class FontCache {

  //==================================================
  // Fields.
  //==================================================

  private static final Hashtable<String, Typeface> CACHE = new Hashtable<>();

  //==================================================
  // Public Methods.
  //==================================================

  public static Typeface getTypeface(Context context, String fontName) {
    // Any name containing the substring "null" takes the fallback as well, such as
    // "fonts/null.ttf", not only a null reference.
    if (fontName == null || fontName.contains("null")) {
      // fall back to the default font asset
      fontName = context.getString(R.string.D11Font_Regular);
    }
    Typeface tf;
    // Hashtable locks each call on its own, so this block makes the check, create and put one step
    // and a font is created only once.
    synchronized (CACHE) {
      if (!CACHE.containsKey(fontName)) {
        Typeface t =
            Typeface.createFromAsset(context.getAssets(), fontName);
        CACHE.put(fontName, t);
      }
      tf = CACHE.get(fontName);
    }
    return tf;
  }
}
