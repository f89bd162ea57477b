/*
 * Fills the auto-carousel notification layout, which the base class inflates, with data from the
 * renderer. The constructor runs three steps in order: it sets the HTML message, sets the
 * flipper's interval, then appends one image child per URL, so the flipper holds one child per
 * image that takes the add branch.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import java.util.AbstractCollection;
import java.util.AbstractList;

public final class AutoCarouselContentView extends BaseTemplateIntent {
    public AutoCarouselContentView(Context context, TemplateRenderer templateRenderer) {
        super(context, templateRenderer, TemplateResources.layout.auto_carousel);
        setMessage(templateRenderer.getMapKeys());
        setFlipInterval(templateRenderer.OnnxJavaType());
        addImages();
    }

    private final void setMessage(String str) {
        // A null or empty message leaves the msg view as the layout defines it.
        if (str != null && str.length() > 0) {
            // The flags overload of Html.fromHtml exists from API 24, where flag 0 means legacy
            // parsing; older releases use the single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                getRemoteViews().setTextViewText(TemplateResources.id.msg, Html.fromHtml(str, 0));
            } else {
                getRemoteViews().setTextViewText(TemplateResources.id.msg, Html.fromHtml(str));
            }
        }
    }

    private final void setFlipInterval(int i) {
        getRemoteViews().setInt(TemplateResources.id.view_flipper, "setFlipInterval", i);
    }

    private final void addImages() {
        AbstractCollection images = getRenderer().InstrumentAction();
        int size = images.size();
        for (int i = 0; i < size; i++) {
            // Each image gets its own RemoteViews inflated from image_view, so every flipper child
            // is a separate view.
            RemoteViews remoteViews = new RemoteViews(getContext().getPackageName(), TemplateResources.layout.image_view);
            int imageViewId = TemplateResources.id.fimg;
            AbstractList images2 = getRenderer().InstrumentAction();
            TemplateImages.loadImage(imageViewId, (String) images2.get(i), remoteViews, getContext());
            if (!TemplateImages.isLoaded()) {
                getRemoteViews().addView(TemplateResources.id.view_flipper, remoteViews);
            } else {
                TemplateLog.logError();
            }
        }
    }
}
