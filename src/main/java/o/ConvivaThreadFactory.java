/*
 * Names each new thread with the given prefix, then "conviva-thread-", then a counter that every
 * instance shares and that starts at 1. A prefix "A-" first yields "A-conviva-thread-1".
 */
package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ConvivaThreadFactory implements ThreadFactory {
    private static AtomicInteger threadCount = new AtomicInteger(1);
    private final String namePrefix;

    public ConvivaThreadFactory(String str) {
        this.namePrefix = str;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.namePrefix + "conviva-thread-" + threadCount.getAndIncrement());
    }
}
