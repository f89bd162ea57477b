package o;

/**
 * The release action of DrmSessionProvider's empty session reference: releasing it does nothing.
 */
final class ReleaseHandler {
    private ReleaseHandler() {
    }

    static void noOp() {
    }
}
