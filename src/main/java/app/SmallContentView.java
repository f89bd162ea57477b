package app;

import android.content.Context;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import o.TemplateContentView;
import o.TemplateR;

/** A template's collapsed content with its title; bit 8 of {@code defaults} selects the timer layout. */
public class SmallContentView extends TemplateContentView {
    public SmallContentView(Context context, Integer timerMillis, TemplateRenderer renderer, int layoutId, int defaults) {
        super(context, timerMillis, renderer, (defaults & 8) != 0 ? TemplateR.layout.timer : layoutId);
        setTitle(renderer.MapInfo());
    }

    public final RemoteViews build() {
        return getRemoteView();
    }
}
