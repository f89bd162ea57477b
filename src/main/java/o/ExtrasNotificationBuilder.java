/*
 * Implements the NotificationStyle hooks for a template that also carries an extras Bundle, stored
 * at construction with the renderer. The big view picks one of two layouts from the renderer's
 * string keys, and both layouts receive the stored extras. Content and dismiss intents come from
 * PendingIntentFactory with the stored renderer. They differ only in the boolean flag (true or
 * false) and the code (20 or 28).
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class ExtrasNotificationBuilder extends NotificationStyle
{
    private TemplateRenderer renderer;
    private Bundle extras;
    
    public ExtrasNotificationBuilder(final TemplateRenderer renderer, final Bundle extras) {
        super(renderer);
        NullChecks.checkNotNullParameter(renderer, "renderer");
        NullChecks.checkNotNullParameter(extras, "extras");
        this.renderer = renderer;
        this.extras = extras;
    }
    
    @Override
    protected RemoteViews makeSmallContentView(final Context context, final TemplateRenderer templateRenderer) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(templateRenderer, "renderer");
        return new ExtrasSmallContentView(context, templateRenderer).getRemoteView();
    }
    
    @Override
    protected RemoteViews makeBigContentView(final Context context, final TemplateRenderer templateRenderer) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(templateRenderer, "renderer");
        // A non-empty set of string keys selects the keyed layout
        if (templateRenderer.getStringKeys() != null) {
            // getStringKeys is called a second time here. checkNotNull throws if it has turned
            // null since the first call.
            final String stringKeys = templateRenderer.getStringKeys();
            NullChecks.checkNotNull(stringKeys);
            if (((CharSequence)stringKeys).length() != 0) {
                // For example, a key string of "x" (length 1) lands here. Note that the stored
                // extras are passed rather than an argument of this hook.
                return new StringKeysContentView(context, templateRenderer, this.extras, 0, 8).getRemoteView();
            }
        }
        // Reached when the keys are null or "" (length 0).
        return new ExtrasBigContentView(context, templateRenderer, this.extras).getRemoteView();
    }
    
    @Override
    protected PendingIntent makePendingIntent(final Context context, final Bundle bundle, final int n) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(bundle, "extras");
        return PendingIntentFactory.create(context, n, bundle, true, 20, this.renderer);
    }
    
    @Override
    protected PendingIntent makeDismissIntent(final Context context, final Bundle bundle, final int n) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(bundle, "extras");
        // Differs from the content intent above in the false flag and code 28.
        return PendingIntentFactory.create(context, n, bundle, false, 28, this.renderer);
    }
}
