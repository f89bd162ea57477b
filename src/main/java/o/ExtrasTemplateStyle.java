/*
 * Builds a push-notification template from a renderer and a Bundle of extras. The collapsed view
 * comes from PushTemplate and the expanded view from BigContentView, which also gets the extras.
 * Click and dismiss PendingIntents are created by PendingIntentFactory.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class ExtrasTemplateStyle extends TemplateStyle {
    private Bundle extras;
    private TemplateRenderer renderer;

    public ExtrasTemplateStyle(TemplateRenderer templateRenderer, Bundle bundle) {
        super(templateRenderer);
        this.renderer = templateRenderer;
        this.extras = bundle;
    }

    @Override
    protected RemoteViews createSmallContentView(Context context, TemplateRenderer templateRenderer) {
        return new PushTemplate(context, templateRenderer, 0, 4).getRemoteView();
    }

    @Override
    protected RemoteViews createBigContentView(Context context, TemplateRenderer templateRenderer) {
        return new BigContentView(context, templateRenderer, this.extras).getRemoteView();
    }

    @Override
    protected PendingIntent createClickIntent(Context context, Bundle bundle, int i) {
        String string = bundle.getString("extras_from");
        // When extras_from is exactly PTReceiver, the click intent is built without the renderer.
        // A missing key or any other value passes the renderer.
        if (string == null || !string.equals("PTReceiver")) {
            return PendingIntentFactory.create(context, i, bundle, true, 3, this.renderer);
        }
        return PendingIntentFactory.create(context, i, bundle, true, 3, null);
    }

    @Override
    protected PendingIntent createDismissIntent(Context context, Bundle bundle, int i) {
        // Dismiss passes false and code 6, where click passes true and 3.
        return PendingIntentFactory.create(context, i, bundle, false, 6, this.renderer);
    }
}
