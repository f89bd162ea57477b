/*
 * Holds five shared PaletteColor constants that are created once, in the static initializer, when
 * the class first loads.
 */
package o;

import android.graphics.Color;

public class ColorPalette {
    public static final PaletteColor purple;
    public static final PaletteColor lightPurple;
    public static final PaletteColor darkPurple;
    public static final PaletteColor accent;
    public static final PaletteColor orange;

    static {
        Color.rgb(156, 39, 176);
        // Each constant is a separate new instance, so they are distinct objects even though each
        // is built the same way.
        purple = new PaletteColor();
        lightPurple = new PaletteColor();
        Color.rgb(128, 0, 128);
        darkPurple = new PaletteColor();
        accent = new PaletteColor();
        orange = new PaletteColor();
        Color.rgb(255, 153, 0);
    }
}
