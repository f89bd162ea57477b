/*
 * Builds a notification content view on a fixed layout, sets its text from the renderer's close()
 * result and shows or hides the big image using the string returned by BuildConfig().
 */
package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class BigImageTemplate extends TemplateContentView {
    /**
     * Both arguments are checked for null right after the super call. The layout is fixed; the text
     * and image come from the renderer.
     */
    public BigImageTemplate(Context context, TemplateRenderer templateRenderer) {
        super(context, R.layout.cv_small_zero_bezel, templateRenderer);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(templateRenderer, "renderer");
        setText(templateRenderer.close());
        setBigImage(templateRenderer.BuildConfig());
    }

    /**
     * Hides big_image (visibility 8, which is View.GONE) in two cases: the string is null or
     * empty, so nothing is loaded, or ImageLoader reports a failure after trying to load it.
     * Otherwise the view keeps its visibility.
     */
    private final void setBigImage(String str) {
        boolean z = true;
        if (str == null || ((CharSequence) str).length() <= 0) {
            z = false;
        }
        if (z) {
            ImageLoader.loadImage(R.id.big_image, str, getRemoteView(), getContext());
            if (ImageLoader.hasFailed()) {
                getRemoteView().setViewVisibility(R.id.big_image, 8);
                return;
            }
            return;
        }
        getRemoteView().setViewVisibility(R.id.big_image, 8);
    }
}
