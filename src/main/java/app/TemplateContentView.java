package app;

import android.content.Context;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** A template content view without a timer, its text applied by the subclass. */
public class TemplateContentView extends o.TemplateContentView {
    public TemplateContentView(Context context, int layoutId, TemplateRenderer renderer) {
        super(context, null, renderer, layoutId);
    }

    public final RemoteViews getRemoteViews() {
        return getRemoteView();
    }

    /** Shows {@code text} as the view's title. */
    public final void applyTemplateContent(String text) {
        setTitle(text);
    }
}
