/*
 * Coordinates a blob-fetching client and a blob processor. Both are given this object, which
 * implements the error, request and blob-handler interfaces. start issues the first request. After
 * that, each cycle calls prepare, which asks the client whether another request is due, then send,
 * which updates the processor and, if a request is due, sends one with the processor's token. A
 * reported error sets a flag that lets start or setToken issue a fresh request. Parse failures in
 * onBlob go through the same error path as client errors.
 */
package o;

import com.alneren.video.quickmarkview.BadParameterException;
import com.alneren.video.quickmarkview.ForbiddenMethodException;
import com.alneren.video.quickmarkview.StartFailedException;

public class ServiceJob implements ErrorListener, BlobRequester, BlobHandler {
    /**
     * Set by any reported error; cleared when start or setToken issues a new request.
     */
    private boolean hasError;
    protected BlobClient engine;
    private final boolean isPushMode;
    private ErrorListener errorListener;
    /**
     * Set by prepare from the client's shouldRequest and consumed by the next send; start and
     * setToken clear it.
     */
    private boolean pendingSend;
    /**
     * Starts true; when false, requestBlob drops the caller's token and sends null.
     */
    private boolean sendToken;
    /**
     * Becomes true only after the first successful request in start, and is not cleared elsewhere
     * in this class.
     */
    private boolean started;
    private final BlobProcessor workEnqueuer;

    /**
     * Checks token, url, signatureCalculator, errorListener and imageViewUpdater in that order and
     * throws on the first failure. clientName, renderOptions and scheduler are not checked.
     */
    ServiceJob(String token, String clientName, String url, int retryDelay, int timeout, SignatureCalculator signatureCalculator, RenderOptions renderOptions, ErrorListener errorListener, TaskScheduler scheduler, ImageViewUpdater imageViewUpdater) throws BadParameterException {
        this.started = false;
        this.sendToken = true;
        this.hasError = false;
        if (token == null || token.isEmpty()) {
            throw new BadParameterException("token cannot be null or empty");
        } else if (url == null || url.isEmpty()) {
            throw new BadParameterException("url cannot be null or empty");
        } else if (signatureCalculator == null) {
            throw new BadParameterException("signatureCalculator cannot be null");
        } else if (errorListener == null) {
            throw new BadParameterException("errorListener cannot be null");
        } else if (imageViewUpdater == null) {
            throw new BadParameterException("imageViewUpdater cannot be null");
        } else {
            setErrorListener(errorListener, scheduler);
            this.isPushMode = true;
            this.engine = new BlobClient(url, token, clientName, retryDelay, timeout, this, scheduler, this);
            this.workEnqueuer = new BlobProcessor(scheduler, errorListener, signatureCalculator, renderOptions, imageViewUpdater, this);
        }
    }

    public ServiceJob(String token, String clientName, String url, SignatureCalculator signatureCalculator, RenderOptions renderOptions, ErrorListener errorListener, TaskScheduler scheduler, ImageViewUpdater imageViewUpdater) throws BadParameterException {
        // Supplies a retry delay of 400 and a timeout of 180000, passed to the client unchanged.
        this(token, clientName, url, 400, 180000, signatureCalculator, renderOptions, errorListener, scheduler, imageViewUpdater);
    }

    private void setErrorListener(ErrorListener listener, TaskScheduler scheduler) {
        this.errorListener = listener;
    }

    public void setToken(String str) throws ForbiddenMethodException, BadParameterException, StartFailedException {
        if (!this.isPushMode) {
            throw new ForbiddenMethodException("call to setToken is forbidden in push mode");
        } else if (str == null || str.isEmpty()) {
            throw new BadParameterException("the token string cannot be null or empty");
        } else {
            this.engine.setToken(str);
            // Only a started job that hit an error re-requests after a new token; otherwise the
            // token only reaches the client.
            if (this.started && this.hasError) {
                this.pendingSend = false;
                this.hasError = false;
                // Flags are cleared before requesting, so after a StartFailedException hasError
                // stays false until another error is reported.
                if (!this.engine.requestBlob(null)) {
                    throw new StartFailedException("getBlob failed");
                }
            }
        }
    }

    public void start() throws ForbiddenMethodException, StartFailedException {
        if (!this.isPushMode) {
            throw new ForbiddenMethodException("start call forbidden in push mode");
        } else if (!this.started || this.hasError) {
            this.pendingSend = false;
            this.hasError = false;
            if (this.engine.requestBlob(null)) {
                this.started = true;
            } else {
                throw new StartFailedException("getBlob failed (internal error)");
            }
        }
    }

    /**
     * Must come before send in each cycle, because it sets pendingSend, which send consumes.
     */
    public void prepare() {
        this.workEnqueuer.prepare();
        if (this.isPushMode) {
            this.pendingSend = this.engine.shouldRequest();
        }
    }

    public void send() {
        // The processor is updated before its request token is read.
        this.workEnqueuer.update();
        if (this.pendingSend) {
            // Cleared before requesting, so one prepare leads to at most one request.
            this.pendingSend = false;
            this.engine.requestBlob(this.workEnqueuer.getRequestToken());
        }
    }

    @Override
    public void onError(com.alneren.video.quickmarkview.Error error, String str) {
        this.hasError = true;
        this.errorListener.onError(error, str);
    }

    @Override
    public void onBlob(byte[] bArr) {
        try {
            // Any exception from parsing becomes a pullModeInvalidBlob error, using "parsing
            // failed" when the exception has no message, and is not rethrown.
            this.workEnqueuer.parseBlob(bArr, false);
        } catch (Exception e) {
            String str;
            this.hasError = true;
            com.alneren.video.quickmarkview.Error error = com.alneren.video.quickmarkview.Error.pullModeInvalidBlob;
            if (e.getMessage() == null) {
                str = "parsing failed";
            } else {
                str = e.getMessage();
            }
            onError(error, str);
        }
    }

    @Override
    public boolean requestBlob(String str) {
        // Forwards the caller's token while sendToken is set, and null otherwise.
        return this.engine.requestBlob(!this.sendToken ? null : str);
    }

    /**
     * Runs prepare first, so pendingSend is refreshed from the client before the processor is
     * reset.
     */
    public void reset() {
        prepare();
        this.workEnqueuer.reset();
    }
}
