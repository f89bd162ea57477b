package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** The default template's expanded view; bit 4 of {@code defaults} selects the default layout. */
public class DefaultBigContentView extends TemplateTextView {
    public DefaultBigContentView(Context context, TemplateRenderer renderer, int layoutId, int defaults) {
        super(context, renderer, (defaults & 4) != 0 ? TemplateR.layout.timer : layoutId, null);
    }
}
