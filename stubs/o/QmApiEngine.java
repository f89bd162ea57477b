/*
 * Stands in for the QuickMark watermark SDK's API engine (the SDK is not served): it keeps the
 * watermark server's base URL; no request is made (the watermark server is not to be had).
 */
package o;

/** A QuickMark engine bound to the watermark API at one base URL. */
public final class QmApiEngine implements QmEngine {
    private final String baseUrl;

    public QmApiEngine(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
