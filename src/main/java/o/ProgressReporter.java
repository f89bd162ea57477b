/*
 * Progress accumulates in elapsedMs through advance(), and a running total accumulates in
 * pendingBytes through addBytes(). advance() calls maybeReport() when progress has moved at least
 * the SDK threshold since the last report, or has reached the total.
 */
package o;

import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

/**
 * Tracks the progress of a request and posts a progress callback once enough
 * progress has accumulated since the last report.
 */
public final class ProgressReporter {

    private final Handler handler;
    private final GraphRequest request;
    private final long reportInterval;
    private long pendingBytes;
    private long elapsedMs;
    private long lastReportedTime;

    public ProgressReporter(Handler handler, GraphRequest request) {
        Checks.checkNotNull(request, "request");
        this.handler = handler;
        this.request = request;
        FacebookSdk settings = FacebookSdk.INSTANCE;
        // Read once at construction, so later threshold changes don't affect this instance.
        this.reportInterval = FacebookSdk.getOnProgressThreshold();
    }

    /**
     * Example: threshold 100, total 500, last report 0. advance(60) gives 60, which is below both
     * 100 and 500, so nothing happens; advance(50) gives 110, which is at least 100, so a report
     * is attempted.
     */
    public final void advance(long bytes) {
        long progress = this.elapsedMs + bytes;
        this.elapsedMs = progress;
        if (progress >= this.lastReportedTime + this.reportInterval || progress >= this.pendingBytes) {
            this.maybeReport();
        }

    }

    public final void addBytes(long bytes) {
        this.pendingBytes += bytes;
    }

    public final void maybeReport() {
        // With no new progress since the last report, nothing is posted, so repeat calls are
        // harmless.
        if (this.elapsedMs > this.lastReportedTime) {
            GraphRequest.Callback listener = request.getCallback();
            long pendingBytes = this.pendingBytes;
            if (pendingBytes > 0L && listener instanceof GraphRequest.OnProgressCallback) {
                long elapsedMs = this.elapsedMs;
                if (handler != null) {
                    handler.post(new ReportRunnable(listener, elapsedMs, pendingBytes));
                }

                // Set even when handler is null, so that progress counts as reported although no
                // callback was posted.
                this.lastReportedTime = this.elapsedMs;
            }
        }

    }
}
