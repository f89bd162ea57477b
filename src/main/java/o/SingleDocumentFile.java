/*
 * Kotlin Random implementation backed by a per-thread java.util.Random, so threads never share one
 * generator instance. getImpl fetches the calling thread's instance from the ThreadLocal and
 * asserts it is non-null before returning it.
 */
package o;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class SingleDocumentFile extends AbstractPlatformRandom {

    private final SingleDocumentFile$RandomThreadLocal randomThreadLocal = new SingleDocumentFile$RandomThreadLocal();

    @Override
    public Random getImpl() {
        Random random = randomThreadLocal.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }

}
