/*
 * Helpers used by DrmSessionProvider.DISABLED. emptyReference returns the shared default
 * reference, and prepare and release have empty bodies.
 */
package o;

public final class DrmSessionUtil {

    public static DrmSessionProvider.DrmSessionReference emptyReference() {
        return DrmSessionProvider.DrmSessionReference.DEFAULT;
    }

    static {
        // Reading a static field of an interface makes the JVM initialize DrmSessionProvider when
        // this class loads.
        DrmSessionProvider drmSessionProvider = DrmSessionProvider.DISABLED;
    }

    public static void release() {
    }

    public static void prepare() {
    }

}
