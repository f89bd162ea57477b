/*
 * Fills media containers and styles text for content views. bindMedia is the media entry point.
 * For videos it first shows a sized thumbnail through bindImage, then loads the media
 * asynchronously and swaps in the created view. Other media types get their view added at once.
 * applyTextStyle picks a style from a type string and either delegates to ContentViewFactory or
 * only sets the color.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Arrays;

public class ContentViewBinder
{
    public static void bindImage(final Context context, final LinearLayout linearLayout, final ImageView imageView, final MediaContent mediaContent) {
        final ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Width and height come from the media's size, converted by ScreenUtils.toPixels and
        // truncated to int.
        layoutParams.width = (int)ScreenUtils.toPixels(mediaContent.media.width.floatValue());
        layoutParams.height = (int)ScreenUtils.toPixels(mediaContent.media.height.floatValue());
        // -16777216 is 0xFF000000, opaque black, shown behind the thumbnail.
        linearLayout.setBackgroundColor(-16777216);
        linearLayout.setLayoutParams(layoutParams);
        // override asks Glide to load the thumbnail at 200 by 200 pixels rather than the view's
        // measured size.
        Glide.with(context).load(mediaContent.media.thumbnail.url).override(200, 200).into(imageView);
    }

    public static void applyTextStyle(final TextView textView, final String text, final int textColor, final String textType) {
        final TextStyle textStyle;
        // Two spellings of the button type map to the same style; any unlisted type returns
        // without touching the view.
        switch (textType) {
            case "TEXT_TYPE_BUTTON_TEXT":
            case "TEXT_TYPE_BUTTON_TEXt":
                textStyle = TextStyles.buttonTextStyle;
                break;
            case "TEXT_TYPE_DESCRIPTION":
                textStyle = TextStyles.descriptionStyle;
                break;
            case "TEXT_TYPE_OPTION_TEXT":
                textStyle = TextStyles.optionTextStyle;
                break;
            case "TEXT_TYPE_TITLE":
                textStyle = TextStyles.titleStyle;
                break;
            default:
                return;
        }
        // Only the custom-style branch passes the text on; the other branch changes the color and
        // leaves the existing text.
        if (new TextStyleHelper(textStyle).hasCustomStyle()) {
            ContentViewFactory.applyTextStyle(textView.getContext(), new MediaItem(), textStyle, textView, text, Boolean.FALSE);
        }
        else {
            textView.setTextColor(textColor);
        }
    }

    public static void bindMedia(final Context context, final LinearLayout linearLayout, final ImageView imageView, final MediaContent mediaContent) {
        // A null content or media does nothing; type must be non-null, since equals is called on
        // it.
        if (mediaContent != null && mediaContent.media != null) {
            if (mediaContent.media.type.equals("VIDEO")) {
                // Videos show a placeholder image until the media view is ready
                bindImage(context, linearLayout, imageView, mediaContent);
                MediaLoader.load(context, Arrays.asList(mediaContent.media), new MediaLoader.Callback() {
                    @Override
                    public void onLoaded() {
                        final View mediaView = ContentViewFactory.createMediaView(context, mediaContent);
                        if (mediaView != null) {
                            // post queues each change on the view's UI thread. 8 is View.GONE, so
                            // the placeholder is hidden as the media view is appended. A null
                            // media view leaves the placeholder in place.
                            imageView.post(() -> imageView.setVisibility(8));
                            linearLayout.post(() -> linearLayout.addView(mediaView));
                        }
                    }
                });
            }
            else {
                final View mediaView = ContentViewFactory.createMediaView(context, mediaContent);
                if (mediaView != null) {
                    linearLayout.addView(mediaView);
                }
            }
        }
    }
}
