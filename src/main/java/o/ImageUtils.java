package o;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import internal.DisplayUtils;

/** Image helpers of the engagement SDK's survey screens. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Density-independent pixels to pixels. */
    public static float toPx(int dp) {
        return DisplayUtils.dpToPx((float) dp);
    }

    /** Loads the image at the URL into the view through Glide. */
    public static void loadImage(String url, Context context, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
