package easypay.manager;

/**
 * Stand-in for the Paytm EasyPay SDK's {@code easypay.manager.Constants} (not served): only the
 * dev-mode flag the tree reads, off as in a release build.
 */
public final class Constants {
    public static boolean DEV_MODE = false;

    private Constants() {
    }
}
