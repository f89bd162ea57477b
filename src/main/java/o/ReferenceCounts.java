/*
 * Helpers for values that may or may not be Netty reference-counted. Each helper acts on a
 * ReferenceCounted object and passes any other value through. safeRelease turns a failed release
 * into a logged warning.
 */
package o;

import io.netty.util.ReferenceCounted;
import io.netty.util.ResourceLeakDetector;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

public final class ReferenceCounts {
    private static final InternalLogger logger = InternalLoggerFactory.getInstance(ReferenceCounts.class);

    public static <T> T retain(T t) {
        // Any other value is returned unchanged, with no count change.
        return t instanceof ReferenceCounted ? (T) ((ReferenceCounted) t).retain() : t;
    }

    public static <T> T touch(T t, Object obj) {
        return t instanceof ReferenceCounted ? (T) ((ReferenceCounted) t).touch(obj) : t;
    }

    public static boolean release(Object obj) {
        // False for a value that is not counted. Netty's release returns true only when the count
        // reaches zero and the object is deallocated.
        return (obj instanceof ReferenceCounted) && ((ReferenceCounted) obj).release();
    }

    public static void safeRelease(Object obj) {
        try {
            release(obj);
        } catch (Throwable th) {
            logger.warn("Failed to release a message: {}", obj, th);
        }
    }

    static {
        String[] exclusions = {"touch"};
        // Leaves this class's touch out of leak-detector access records, so this helper's frame
        // does not appear as the access point.
        ResourceLeakDetector.addExclusions(ReferenceCounts.class, exclusions);
    }

    private ReferenceCounts() {
    }
}
