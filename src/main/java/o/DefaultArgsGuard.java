/*
 * Throws UnsupportedOperationException whenever a non-null marker is passed; null returns quietly.
 */
package o;

public final class DefaultArgsGuard {
    public static void guard(Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onExperimentsFetched");
        }
    }
}
