/*
 * Stands in for the QuickMark watermark SDK (quickmark), which is not served: a session keeps its
 * token and state, and no QR image arrives (the watermark server is not to be had).
 */
package quickmark;

import com.alneren.video.quickmarkview.BadParameterException;
import com.alneren.video.quickmarkview.ForbiddenMethodException;
import com.alneren.video.quickmarkview.StartFailedException;

public final class QrSession {
    private String token;
    private boolean started;
    private boolean paused;

    public QrSession(String clientSecret, String token, String clientId, ActivityNameProvider activityNameProvider,
            SessionWorkItem workItem, JobIdProvider jobIdProvider, SessionWorkEnqueuer workEnqueuer,
            QrImageTarget target) throws BadParameterException {
        if (token == null) {
            throw new BadParameterException("token");
        }
        this.token = token;
    }

    public void start() throws ForbiddenMethodException, StartFailedException {
        started = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setToken(String token) throws BadParameterException, ForbiddenMethodException, StartFailedException {
        if (token == null) {
            throw new BadParameterException("token");
        }
        this.token = token;
    }

    public void clear() {
        started = false;
    }

    public boolean isStarted() {
        return started && !paused;
    }
}
