package o;

/**
 * Starts the service and dispatches download requests, reporting state through the listener.
 */
public interface Facade
{
    void start();
    void dispatch(DownloadRequest request, DownloadStateListener listener);
}
