package app;

import android.content.Context;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import o.TemplateContentView;

/** A template content view without a timer, its title set from the renderer. */
public class BaseTemplateIntent extends TemplateContentView {
    public BaseTemplateIntent(Context context, TemplateRenderer renderer, int layoutId) {
        super(context, null, renderer, layoutId);
        setTitle(renderer.MapInfo());
    }

    public final RemoteViews getRemoteViews() {
        return getRemoteView();
    }
}
