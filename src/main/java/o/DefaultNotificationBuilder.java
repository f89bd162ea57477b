/*
 * Implements the four hooks of NotificationStyle for the default template. Small and big
 * RemoteViews are built from the renderer the hook receives. The content PendingIntent comes from
 * PendingIntentFactory using the renderer stored at construction. No dismiss intent is produced.
 * Every hook rejects null context or extras before doing anything else.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class DefaultNotificationBuilder extends NotificationStyle
{
    private TemplateRenderer renderer;
    
    public DefaultNotificationBuilder(final TemplateRenderer renderer) {
        super(renderer);
        NullChecks.checkNotNullParameter(renderer, "renderer");
        this.renderer = renderer;
    }
    
    @Override
    protected RemoteViews makeSmallContentView(final Context context, final TemplateRenderer templateRenderer) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(templateRenderer, "renderer");
        // The trailing 0 and 4 are passed through unchanged; the big view below uses the same
        // pair.
        return new DefaultSmallContentView(context, templateRenderer, 0, 4).getRemoteView();
    }
    
    @Override
    protected RemoteViews makeBigContentView(final Context context, final TemplateRenderer templateRenderer) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(templateRenderer, "renderer");
        return new DefaultBigContentView(context, templateRenderer, 0, 4).getRemoteView();
    }
    
    @Override
    protected PendingIntent makePendingIntent(final Context context, final Bundle bundle, final int n) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(bundle, "extras");
        // Uses the stored renderer, not a hook parameter, together with flag true and code 1.
        return PendingIntentFactory.create(context, n, bundle, true, 1, this.renderer);
    }
    
    @Override
    protected PendingIntent makeDismissIntent(final Context context, final Bundle bundle, final int n) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(bundle, "extras");
        // Returning null means this style supplies no dismiss intent, although null arguments are
        // still rejected above.
        return null;
    }
}
