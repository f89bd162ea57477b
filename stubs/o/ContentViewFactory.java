package o;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the engagement SDK's content views: a media view (a video plays its url, an image
 * shows it) and a text set in a survey text style.
 */
public final class ContentViewFactory {
    private ContentViewFactory() {
    }

    /** Null when there is no media or url. */
    public static View createMediaView(Context context, MediaContent content) {
        if (content == null || content.media == null || content.media.url == null) {
            return null;
        }
        if ("VIDEO".equals(content.media.type)) {
            VideoView video = new VideoView(context);
            video.setVideoURI(Uri.parse(content.media.url));
            video.start();
            return video;
        }
        ImageView image = new ImageView(context);
        Glide.with(context).load(content.media.url).into(image);
        return image;
    }

    public static void applyTextStyle(Context context, MediaItem item, TextStyle style, TextView textView, String text, Boolean isButton) {
        textView.setText(text);
        if (style == null) {
            return;
        }
        if (style.textColor != null) {
            textView.setTextColor(Color.parseColor(style.textColor));
        }
        if (style.textSize != null) {
            textView.setTextSize(style.textSize);
        }
    }
}
