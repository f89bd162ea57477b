package o;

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
public abstract class NotificationStyle {
    private final TemplateRenderer renderer;

    protected NotificationStyle(TemplateRenderer renderer) {
        this.renderer = renderer;
    }

    protected abstract RemoteViews makeSmallContentView(Context context, TemplateRenderer renderer);

    protected abstract RemoteViews makeBigContentView(Context context, TemplateRenderer renderer);

    protected abstract PendingIntent makePendingIntent(Context context, Bundle extras, int notificationId);

    protected abstract PendingIntent makeDismissIntent(Context context, Bundle extras, int notificationId);

    /** Sets the style's content and intents on {@code builder}; parts a style lacks stay unset. */
    public NotificationCompat.Builder apply(Context context, Bundle extras, int notificationId, NotificationCompat.Builder builder) {
        return TemplateStyle.applyParts(builder, makeSmallContentView(context, renderer), makeBigContentView(context, renderer),
                makePendingIntent(context, extras, notificationId), makeDismissIntent(context, extras, notificationId));
    }
}
