/*
 * Compares the device manufacturer, lower-cased with the English locale, against one fixed name.
 */
package o;

import android.os.Build;

import java.util.Locale;

public class MeizuDetector {
    public static boolean isMeizu() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.toLowerCase(Locale.ENGLISH).equals("meizu");
    }
}
