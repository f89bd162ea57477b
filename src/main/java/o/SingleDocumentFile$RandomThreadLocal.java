/*
 * ThreadLocal that lazily gives each thread its own java.util.Random, created on that thread's
 * first get().
 */
package o;

import java.util.Random;

public final class SingleDocumentFile$RandomThreadLocal extends ThreadLocal<Random> {
    SingleDocumentFile$RandomThreadLocal() {}

    @Override
    public Random initialValue() {
        return createRandom();
    }

    protected static Random createRandom() {
        return new Random();
    }
}
