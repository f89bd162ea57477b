package o;

import androidx.databinding.Observable;

import com.app.dream11.chat.models.FullScreenImagePreviewData;

/**
 * Written (not in the first commit): the full-screen image preview's model as its binding
 * (o.FullScreenImagePreviewBindingImpl) reads it: observed as a whole, its data gives the toolbar's
 * title and subtitle, the image's address and the caption.
 */
public interface FullScreenImagePreviewViewModel extends Observable {
    FullScreenImagePreviewData getData();
}
