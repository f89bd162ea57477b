/*
 * Supplies one shared CacheErrorLogger instance, created lazily on the first request.
 */
package o;

import com.facebook.cache.common.CacheErrorLogger;

public class CacheErrorLoggerSingleton implements CacheErrorLogger {
    private static CacheErrorLoggerSingleton instance = null;

    private CacheErrorLoggerSingleton() {
    }

    public static CacheErrorLoggerSingleton getInstance() {
        CacheErrorLoggerSingleton cacheErrorLoggerSingleton;
        // Creating and reading the instance under the class lock gives concurrent first callers
        // the same object; every later call still takes the lock.
        synchronized (CacheErrorLoggerSingleton.class) {
            if (instance == null) {
                instance = new CacheErrorLoggerSingleton();
            }
            cacheErrorLoggerSingleton = instance;
        }
        return cacheErrorLoggerSingleton;
    }

    /** Logs nothing (the copy names no sink; Fresco's own singleton logger is its no-op one). */
    @Override
    public void logError(CacheErrorCategory category, Class<?> clazz, String message, Throwable throwable) {
    }
}
