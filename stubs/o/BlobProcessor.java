/*
 * Stand-in for the QuickMark watermark SDK's (unserved) blob processor: keeps the last blob it was
 * given (an empty one fails to parse); no watermark is rendered.
 */
package o;

import com.alneren.video.quickmarkview.BlobParsingException;

public class BlobProcessor {
    private final TaskScheduler scheduler;
    private final ErrorListener errorListener;
    private final SignatureCalculator signatureCalculator;
    private final RenderOptions renderOptions;
    private final ImageViewUpdater imageViewUpdater;
    private final BlobRequester requester;
    private byte[] blob;

    public BlobProcessor(TaskScheduler scheduler, ErrorListener errorListener, SignatureCalculator signatureCalculator, RenderOptions renderOptions, ImageViewUpdater imageViewUpdater, BlobRequester requester) {
        this.scheduler = scheduler;
        this.errorListener = errorListener;
        this.signatureCalculator = signatureCalculator;
        this.renderOptions = renderOptions;
        this.imageViewUpdater = imageViewUpdater;
        this.requester = requester;
    }

    public void prepare() {
    }

    public void update() {
    }

    /** The token of the next request: none until a blob is held. */
    public String getRequestToken() {
        return null;
    }

    public void parseBlob(byte[] blob, boolean fromCache) throws BlobParsingException {
        if (blob == null || blob.length == 0) {
            throw new BlobParsingException("empty blob");
        }
        this.blob = blob;
    }

    public void reset() {
        blob = null;
    }
}
