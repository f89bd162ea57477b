package common;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The engagement SDK's flow view helpers: dp to pixels, the screen's size in pixels, an image load. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void loadImage(String url, Context context, ImageView view) {
        if (url != null) {
            Glide.with(context.getApplicationContext()).load(url).into(view);
        }
    }
}
