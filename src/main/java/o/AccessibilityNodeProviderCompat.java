/*
 * Holds one shared INSTANCE; the private constructor blocks any other instances.
 */
package o;

public final class AccessibilityNodeProviderCompat {
    public static final AccessibilityNodeProviderCompat INSTANCE = new AccessibilityNodeProviderCompat();

    private AccessibilityNodeProviderCompat() {
    }
}
