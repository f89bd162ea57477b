package common;

/**
 * The font cache's debug trace points (TypefaceLoader.FontDownloadTask). Its calls carry no message,
 * so there is nothing to write out.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log() {
    }
}
