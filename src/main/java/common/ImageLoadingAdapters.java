package common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import o.ImageLoader;

/** The image binding adapter of the chat cards: an image loaded from its URL, with its default and error drawables. */
public final class ImageLoadingAdapters {
    private ImageLoadingAdapters() {
    }

    public static void loadImage(ImageView view, String url, Drawable defaultDrawable, Drawable errorDrawable, boolean shouldTrack,
            String stripShades, String benchMarks, String screenName) {
        ImageLoader.loadImageWithTracking(view, url, defaultDrawable, errorDrawable, shouldTrack, stripShades, benchMarks, screenName);
    }
}
