/*
 * Parks the current thread for up to the given nanoseconds, after capping the duration at a fixed
 * constant.
 */
package o;

import java.util.concurrent.locks.LockSupport;

final class Parker {
    static void park(Object blocker, long nanos) {
        LockSupport.parkNanos(blocker, Math.min(nanos, 2147483647999999999L));
    }
}
