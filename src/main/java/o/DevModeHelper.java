package o;

import easypay.manager.Constants;

/**
 * Neither method returns or stores anything.
 */
public class DevModeHelper {

    // Reads the dev-mode flag; the value is not used.
    public static void checkDevMode() {
        boolean devMode = Constants.DEV_MODE;
    }

    // Reads the dev-mode flag; the value is not used.
    public static void verifyDevMode() {
        boolean devMode = Constants.DEV_MODE;
    }
}
