package o;

import com.facebook.GraphRequest;

/**
 * Tells a request's progress callback how far an upload has come (run on the callback's handler).
 */
public final class ReportRunnable implements Runnable {
    private final GraphRequest.Callback callback;
    private final long current;
    private final long max;

    public ReportRunnable(GraphRequest.Callback callback, long current, long max) {
        this.callback = callback;
        this.current = current;
        this.max = max;
    }

    @Override
    public void run() {
        ((GraphRequest.OnProgressCallback) callback).onProgress(current, max);
    }
}
