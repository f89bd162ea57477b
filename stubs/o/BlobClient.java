/*
 * Stand-in for the QuickMark watermark SDK's (unserved) blob client. The watermark server is not
 * to be had: a request is taken when a token is set, and no blob arrives.
 */
package o;

public class BlobClient {
    private final String url;
    private final String clientName;
    private final int retryDelay;
    private final int timeout;
    private final ErrorListener errorListener;
    private final TaskScheduler scheduler;
    private final BlobHandler handler;
    private String token;
    private String lastRequestToken;

    public BlobClient(String url, String token, String clientName, int retryDelay, int timeout, ErrorListener errorListener, TaskScheduler scheduler, BlobHandler handler) {
        this.url = url;
        this.token = token;
        this.clientName = clientName;
        this.retryDelay = retryDelay;
        this.timeout = timeout;
        this.errorListener = errorListener;
        this.scheduler = scheduler;
        this.handler = handler;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Takes the request when a token is set; false otherwise. */
    public boolean requestBlob(String requestToken) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        lastRequestToken = requestToken;
        return true;
    }

    /** Whether a request is wanted: whenever a token is set. */
    public boolean shouldRequest() {
        return token != null && !token.isEmpty();
    }
}
