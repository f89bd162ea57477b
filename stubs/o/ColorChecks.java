package o;

import android.graphics.Color;

/** Stand-in for the engagement SDK's colour check: whether a colour string parses. */
public final class ColorChecks {
    private ColorChecks() {
    }

    public static boolean isValidColor(String color) {
        return ColorHelper.isValidColor(color);
    }
}
