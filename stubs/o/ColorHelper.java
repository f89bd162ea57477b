package o;

import android.graphics.Color;

/** Stand-in for the engagement SDK's colour helper: whether a colour string parses, and its colour int (0 when it doesn't). */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static boolean isValidColor(String color) {
        if (color == null || color.isEmpty()) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static int toColorInt(String color) {
        return isValidColor(color) ? Color.parseColor(color) : 0;
    }
}
