/*
 * Constants for padding and batch sizing. The cache line size comes from the jctools.cacheLineSize
 * system property and defaults to 64.
 */
package common;

public interface JvmInfo {
    public static final int CACHE_LINE_SIZE = Integer.getInteger("jctools.cacheLineSize", 64).intValue();
    public static final int CPUs = Runtime.getRuntime().availableProcessors();
    /**
     * Four per available processor, for example 32 on 8 CPUs.
     */
    public static final int RECOMENDED_OFFER_BATCH = CPUs * 4;
    public static final int RECOMENDED_POLL_BATCH = RECOMENDED_OFFER_BATCH;
}
