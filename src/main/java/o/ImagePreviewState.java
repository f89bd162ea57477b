/*
 * Page model for a full-screen image preview, observable for data binding. It holds one preview
 * data object that is set in the constructor.
 */
package o;

import com.app.dream11.chat.models.FullScreenImagePreviewData;

/** The full-screen image's page model: the preview data its binding shows (FullScreenImagePreviewViewModel). */
public final class ImagePreviewState extends androidx.databinding.BaseObservable implements FullScreenImagePreviewViewModel {

    private FullScreenImagePreviewData imagePreviewData;

    public ImagePreviewState(FullScreenImagePreviewData fullScreenImagePreviewData) {
        NullChecks.checkParameter(fullScreenImagePreviewData, "imagePreviewData");
        this.imagePreviewData = fullScreenImagePreviewData;
    }

    public final FullScreenImagePreviewData getImagePreviewData() {
        return this.imagePreviewData;
    }

    /**
     * Serves the interface and returns the same object as getImagePreviewData.
     */
    @Override
    public FullScreenImagePreviewData getData() {
        return this.imagePreviewData;
    }
}
