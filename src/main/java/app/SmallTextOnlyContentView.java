/*
 * Builds a small text-only notification content view from the cv_small_text_only layout, hiding
 * the msg view before applying the renderer's template content.
 */
package app;

import android.content.Context;
import android.view.View;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class SmallTextOnlyContentView extends TemplateContentView {
    public SmallTextOnlyContentView(Context context, TemplateRenderer renderer) {
        super(context, R.layout.cv_small_text_only, renderer);
        getRemoteViews().setViewVisibility(R.id.msg, View.GONE);
        // Runs after msg is hidden, passing the renderer's OnnxJavaType$1 result.
        applyTemplateContent(renderer.OnnxJavaType$1());
    }
}
