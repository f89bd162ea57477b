package o;

/**
 * Starts the service and dispatches download requests, reporting state through the listener.
 */
public interface Facade extends DownloadApi
{
    void start(DownloadRequest request, DownloadStateListener listener);
    void cancelAll();

    /** As a DownloadApi: download starts the request, release cancels all. */
    @Override
    default void download(DownloadRequest request, DownloadStateListener listener) {
        start(request, listener);
    }

    @Override
    default void release() {
        cancelAll();
    }
}
