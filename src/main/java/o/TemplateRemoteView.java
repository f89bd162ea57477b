/*
 * Notification remote view built on the timer layout. The constructor fills the title, message and
 * big image from the renderer, skipping empty values or hiding their views.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.text.Html;

import com.clevertap.android.pushtemplates.TemplateRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateRemoteView extends TemplateContentView {
    public TemplateRemoteView(Context context, Integer num, TemplateRenderer templateRenderer) {
        super(context, num, templateRenderer, TemplateR.layout.timer);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(templateRenderer, "renderer");
        setTitle(templateRenderer.MapInfo());
        setMessage(templateRenderer.getMapKeys());
        setBigImage(templateRenderer.BuildConfig());
    }

    /**
     * Null or empty text leaves the message view untouched. Otherwise the text is rendered as
     * HTML, with the flags overload (flags 0) from API 24 and the one-argument form below it.
     */
    private final void setMessage(String str) {
        if (str == null || !(str.length() > 0)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            getRemoteView().setTextViewText(TemplateR.id.msg, Html.fromHtml(str, 0));
        } else {
            getRemoteView().setTextViewText(TemplateR.id.msg, Html.fromHtml(str));
        }
    }

    /**
     * The big image is set to GONE (8) when the string is null or empty, or when
     * RemoteImageLoader.lastLoadFailed() reports a failed load.
     */
    private final void setBigImage(String str) {
        if (str != null && str.length() > 0) {
            RemoteImageLoader.loadImage(TemplateR.id.big_image, str, getRemoteView(), getContext());
            if (RemoteImageLoader.lastLoadFailed()) {
                getRemoteView().setViewVisibility(TemplateR.id.big_image, 8);
                return;
            }
            return;
        }
        getRemoteView().setViewVisibility(TemplateR.id.big_image, 8);
    }
}
