/*
 * Implements Kotlin's platform random by delegating each call to ThreadLocalRandom. The generator
 * is fetched per call, so each calling thread uses its own.
 */
package o;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override // o.TreeDocumentFile
    public Random getImpl() {
        // Fetched on every call rather than cached, because a ThreadLocalRandom instance belongs
        // to the thread that obtained it.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }

    @Override // o.TreeDocumentFile
    public int nextInt(int fromInclusive, int untilExclusive) {
        // ThreadLocalRandom rejects fromInclusive >= untilExclusive with IllegalArgumentException,
        // and nextLong(until) rejects until <= 0.
        return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive);
    }

    @Override // o.TreeDocumentFile
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override // o.TreeDocumentFile
    public long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override // o.TreeDocumentFile
    public double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }
}
