package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The image binding adapters under the names the team share card calls: o.ImageLoader's loads. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadImageWithOptions(ImageView view, String url, Drawable placeholder, Drawable error,
            boolean shouldTrack, String stripShades, String benchMarks, String screenName) {
        ImageLoader.loadImageWithTracking(view, url, placeholder, error, shouldTrack, stripShades, benchMarks, screenName);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        core.ImageBindingAdapters.loadImage(view, url, placeholder, error);
    }
}
