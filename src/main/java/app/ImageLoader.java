package app;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The user rows' image load in its long form: the app's loader (o.ImageLoader) with load tracking. */
public class ImageLoader {
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error, boolean shouldTrack,
            String stripShades, String benchMarks, String screenName) {
        o.ImageLoader.loadImageWithTracking(view, url, placeholder, error, shouldTrack, stripShades, benchMarks, screenName);
    }
}
