package core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import o.ImageLoader;

/**
 * The image binding adapter in its short form (url, placeholder, error): the app's image load
 * (o.ImageLoader.loadImage) with no load tracking.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        ImageLoader.loadImage(view, url, placeholder, error, false, null, null);
    }
}
