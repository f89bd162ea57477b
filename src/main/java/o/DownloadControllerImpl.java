/*
 * Coordinates one file download between a DownloadApi and a DownloadEngine. download(...) builds a
 * DownloadRequest, keeps it in request, and hands it to api together with either the caller's
 * updater or the internal stateListener. That internal listener turns state changes into engine
 * calls: START queues the stored request on the engine with the internal finish listener, PROGRESS
 * forwards progress text, CANCEL and ERROR stop the engine and release api, and COMPLETE stops the
 * engine and passes folder, file name and type to PathResolver. The listener reads request back,
 * so download must run before any state arrives.
 */
package o;

import android.content.Context;

import com.garmeza.feature.downloader.DownloadState;
import com.garmeza.feature.downloader.FileType;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadControllerImpl implements DownloadApi, DownloadController {
    public static final Companion Companion = new Companion((byte) 0);
    private final Context context;
    private final DownloadEngine engine;
    private final DownloadApi api;
    /**
     * Set by each download(...) call, replacing any earlier request; it stays null until then, and
     * the state listener reads it on START and COMPLETE.
     */
    private DownloadRequest request;
    /**
     * Used only when download(...) gets a null updater; a caller-supplied updater bypasses it, so
     * the engine is then not queued by this class.
     */
    private final DownloadStateListener stateListener;
    /**
     * Given to the engine on START; when onFinished runs, it cancels the engine and then releases
     * api.
     */
    private final DownloadListener listener;

    public DownloadControllerImpl(Context context, DownloadEngine progress, DownloadApi api) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(api, "api");
        this.context = context;
        this.engine = progress;
        this.api = api;
        final DownloadControllerImpl owner = this;
        this.stateListener = new DownloadStateListener() {
            @Override
            public void onStateChanged(DownloadState state, String progress) {
                DownloadRequest downloadRequest;
                Intrinsics.checkNotNullParameter(state, "state");
                switch (state) {
                    case START:
                        DownloadControllerImpl controller = owner;
                        DownloadRequest currentRequest = DownloadControllerImpl.getRequest(controller);
                        if (currentRequest == null) {
                            ViewStubBindingAdapter.$values("request");
                            currentRequest = null;
                        }
                        controller.enqueue(currentRequest, DownloadControllerImpl.getListener(owner));
                        return;
                    case PROGRESS:
                        // String.valueOf turns a null progress, as sent by onStateChanged(state)
                        // without progress, into the text "null" rather than passing null on.
                        owner.updateProgress(String.valueOf(progress));
                        return;
                    case CANCEL:
                    case ERROR:
                        owner.cancelEngine();
                        owner.release();
                        return;
                    case COMPLETE:
                        owner.cancelEngine();
                        // The folder, file name and type are each read afresh from request, so all
                        // three describe the most recent download(...) call.
                        Context context = DownloadControllerImpl.getContext(owner);
                        DownloadRequest requestForFolder = DownloadControllerImpl.getRequest(owner);
                        if (requestForFolder == null) {
                            ViewStubBindingAdapter.$values("request");
                            downloadRequest = null;
                        } else {
                            downloadRequest = requestForFolder;
                        }
                        String folderName = downloadRequest.getFolderName();
                        DownloadRequest requestForFilename = DownloadControllerImpl.getRequest(owner);
                        if (requestForFilename == null) {
                            ViewStubBindingAdapter.$values("request");
                            requestForFilename = null;
                        }
                        String filename = requestForFilename.getFileName();
                        DownloadRequest requestForFileType = DownloadControllerImpl.getRequest(owner);
                        if (requestForFileType == null) {
                            ViewStubBindingAdapter.$values("request");
                            requestForFileType = null;
                        }
                        PathResolver.onDownloadComplete(context, folderName, filename, requestForFileType.getFileType());
                        return;
                    default:
                        return;
                }
            }
        };
        this.listener = new DownloadListener() {
            @Override
            public void onFinished() {
                owner.cancelEngine();
                owner.release();
            }
        };
    }

    /**
     * Static accessors that let the anonymous listeners reach the private fields of their owning
     * controller.
     */
    public static final DownloadListener getListener(DownloadControllerImpl $this) {
        return $this.listener;
    }

    public static final Context getContext(DownloadControllerImpl $this) {
        return $this.context;
    }

    public static final DownloadRequest getRequest(DownloadControllerImpl $this) {
        return $this.request;
    }

    @Override
    public void download(String url, String folderName, String filename, FileType fileType, String requestHeader, DownloadStateListener updater, boolean isForAsset) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        DownloadRequest newRequest = new DownloadRequest(this.context, url, folderName, filename, fileType, isForAsset, requestHeader);
        this.request = newRequest;
        // A non-null updater takes the place of stateListener entirely; only one of the two
        // receives state changes for this request.
        if (updater != null) {
            download(newRequest, updater);
            return;
        }
        download(newRequest, this.stateListener);
    }

    /**
     * Called from the START state with the stored request and the internal finish listener; it
     * only forwards both to engine.download.
     */
    public void enqueue(DownloadRequest request, DownloadListener listener) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.engine.download(request, listener);
    }

    @Override
    public void release() {
        this.api.release();
    }

    public void cancelEngine() {
        this.engine.cancel();
    }

    @Override
    public void download(DownloadRequest request, DownloadStateListener updater) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(updater, "updater");
        this.api.download(request, updater);
    }

    public void updateProgress(String progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.engine.updateProgress(progress);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Byte-tagged constructor used to build the static Companion instance; the byte value is
         * ignored.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Builds a controller with a new DownloadEngine and a new FileDownloadTask as api, both
         * created fresh on each call.
         */
        public static DownloadController create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new DownloadControllerImpl(context, new DownloadEngine(context), new FileDownloadTask());
        }
    }
}
