package app;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/**
 * A template's notification style: its collapsed and expanded content, tap and dismiss intents,
 * applied to a notification builder.
 */
public abstract class BaseNotificationTemplate {
    private final TemplateRenderer renderer;

    protected BaseNotificationTemplate(TemplateRenderer renderer) {
        this.renderer = renderer;
    }

    protected abstract RemoteViews buildContent(Context context, TemplateRenderer renderer);

    protected abstract RemoteViews buildExpanded(Context context, TemplateRenderer renderer);

    protected abstract PendingIntent buildPendingIntent(Context context, Bundle extras, int notificationId);

    protected abstract PendingIntent buildDismissIntent(Context context, Bundle extras, int notificationId);

    /** Sets the template's content and intents on {@code builder}; parts a template lacks stay unset. */
    public NotificationCompat.Builder apply(Context context, Bundle extras, int notificationId, NotificationCompat.Builder builder) {
        return o.TemplateStyle.applyParts(builder, buildContent(context, renderer), buildExpanded(context, renderer),
                buildPendingIntent(context, extras, notificationId), buildDismissIntent(context, extras, notificationId));
    }
}
