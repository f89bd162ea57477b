package o;

import android.view.View;
import android.widget.ImageView;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.views.GifView;

/**
 * Written (not in the first commit): the binding adapters o.GphPreviewBinding calls, as
 * o.BindingAdapters writes them (drawable, chatMessageViewTouchListener, gifMedia, visibility).
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /** The image resource; 0 or less leaves the image as it is. */
    public static void setResource(ImageView view, int resId) {
        if (view != null && resId > 0) {
            view.setImageResource(resId);
        }
    }

    /** Taps, double taps and long presses go to the listener (the chat rows' gesture handling). */
    public static void setOnTouch(View view, IMessageViewTouchListener listener) {
        if (view != null) {
            ChatBindingAdapters.setLongPressListener(view, listener);
        }
    }

    /**
     * The media with this id (a null id as ""), in its small rendition; the listener hears the load's
     * result under the same id.
     */
    public static void setMediaSource(GifView view, String mediaId, ImageView.ScaleType scaleType,
                                      IGifMediaListener listener) {
        if (view == null) {
            return;
        }
        String id = mediaId != null ? mediaId : "";
        view.setMediaWithId(id, RenditionType.downsizedSmall, null, (media, throwable) -> {
            if (listener != null) {
                listener.onMediaResponse(id, throwable);
            }
            return kotlin.Unit.INSTANCE;
        });
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** true shows the view, false or none hides it (gone). */
    public static void setVisible(View view, Boolean visible) {
        ViewBindingAdapters.setVisible(view, visible);
    }
}
