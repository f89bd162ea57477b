package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a notification image from its URL into a RemoteViews' image view (off the main thread, as
 * notifications are built); {@link #lastLoadFailed()} tells whether the last load failed.
 */
public class RemoteImageLoader {
    private static volatile boolean failed;

    public static void loadImage(int viewId, String url, RemoteViews remoteViews, Context context) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            bitmap = null;
        }
        failed = bitmap == null;
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(viewId, bitmap);
        }
    }

    public static boolean lastLoadFailed() {
        return failed;
    }
}
