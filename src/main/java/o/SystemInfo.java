/*
 * Caches the processor count once at class load and reads system properties, returning null when a
 * SecurityException blocks the read.
 */
package o;

final class SystemInfo {
    private static final int processorCount;

    public static final int getProcessorCount() {
        return SystemInfo.processorCount;
    }

    static {
        processorCount = Runtime.getRuntime().availableProcessors();
    }

    public static final String getSystemProperty(String s) {
        try {
            return System.getProperty(s);
        } catch (SecurityException e) {
            return null;
        }
    }
}
