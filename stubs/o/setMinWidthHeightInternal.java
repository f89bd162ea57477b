/*
 * Stands in for CleverTap's logger (the served CleverTap SDK has another shape) where o.GzipBitmapStreamReader calls
 * its verbose line without a message: each call notes a step of the bitmap read at verbose level.
 */
package o;

public final class setMinWidthHeightInternal {
    private setMinWidthHeightInternal() {
    }

    public static void values() {
        SdkLogger.verbose("bitmap stream step");
    }
}
