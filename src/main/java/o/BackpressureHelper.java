/*
 * Saturating arithmetic for request counters, where Long.MAX_VALUE stands for an unbounded request
 * and any sum or product that would overflow is capped there. The AtomicLong variants loop on
 * compareAndSet until they update the counter without another thread changing it in between. The
 * add methods return the value seen before adding, and the produced methods return the value
 * stored after subtracting. The Bounded variants also leave a counter at Long.MIN_VALUE untouched.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureHelper {

    public static long addCap(long current, long requested) {
        long u = current + requested;
        // Two non-negative counts can only overflow into a negative sum; for example,
        // Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE, so the result is clamped to
        // Long.MAX_VALUE.
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static long multiplyCap(long a, long b) {
        long u = a * b;
        // If neither factor uses bits above 31, the product stays below 2^62 and cannot overflow;
        // otherwise dividing back by a detects wraparound.
        if (((a | b) >>> 31) == 0 || u / a == b) {
            return u;
        }
        return Long.MAX_VALUE;
    }

    public static long addCap(AtomicLong requested, long n) {
        while (true) {
            long r = requested.get();
            // An unbounded counter is never written again.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addCap(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    public static long addCapBounded(AtomicLong requested, long n) {
        long u;
        while (true) {
            long r = requested.get();
            // Long.MIN_VALUE is returned unchanged, so no addition can move the counter off it.
            if (r == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = addCap(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    public static long produced(AtomicLong requested, long n) {
        long current;
        long u;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = current - n;
            // Producing more than was requested reports an IllegalStateException to RxJavaPlugins
            // and floors the counter at 0; for example, 3 requested and 5 produced gives -2,
            // stored as 0.
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(current, u));
        return u;
    }

    public static long producedBounded(AtomicLong requested, long n) {
        long current;
        long u;
        do {
            current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = current - n;
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(current, u));
        return u;
    }
}
