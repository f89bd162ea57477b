/*
 * Fills the zero-bezel notification layout from a TemplateRenderer. The constructor first runs
 * initViews, then applies metadata, the close control, message, flipper, title, button and big
 * image in that order, and finishes with setTimer.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.text.Html;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class ZeroBezelContentView extends BaseTemplateService {
    public ZeroBezelContentView(Context context, TemplateRenderer templateRenderer) {
        super(context, TemplateResources.layout.zero_bezel, templateRenderer);
        initViews();
        setCustomMetadata(templateRenderer.getCustomMetadata());
        setClose(templateRenderer.close());
        setMessage(templateRenderer.getMapKeys());
        setViewFlipper(templateRenderer.mapFromOnnxJavaType());
        setTitle(templateRenderer.MapInfo());
        setButton(templateRenderer.OnnxMap());
        setBigImage(templateRenderer.BuildConfig());
        setTimer();
    }

    private final void setMessage(String str) {
        // A null or empty message leaves msg untouched; API 24 and later use the flags overload of
        // Html.fromHtml.
        if (str != null && str.length() > 0) {
            if (Build.VERSION.SDK_INT >= 24) {
                getRemoteViews().setTextViewText(TemplateResources.id.msg, Html.fromHtml(str, 0));
            } else {
                getRemoteViews().setTextViewText(TemplateResources.id.msg, Html.fromHtml(str));
            }
        }
    }

    /**
     * A null or empty URL hides big_image with visibility 8, which is View.GONE. Otherwise the
     * image is loaded into the shared RemoteViews, and the view is also hidden when isLoaded()
     * returns true.
     */
    private final void setBigImage(String str) {
        if (str != null && str.length() > 0) {
            int bigImageId = TemplateResources.id.big_image;
            TemplateImages.loadImage(bigImageId, str, getRemoteViews(), getContext());
            if (TemplateImages.isLoaded()) {
                getRemoteViews().setViewVisibility(bigImageId, 8);
            }
        } else {
            getRemoteViews().setViewVisibility(TemplateResources.id.big_image, 8);
        }
    }
}
