package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/**
 * A template's notification style: its collapsed and expanded content, click and dismiss intents,
 * applied to a notification builder.
 */
public abstract class TemplateStyle {
    private final TemplateRenderer renderer;

    protected TemplateStyle(TemplateRenderer renderer) {
        this.renderer = renderer;
    }

    protected abstract RemoteViews createSmallContentView(Context context, TemplateRenderer renderer);

    protected abstract RemoteViews createBigContentView(Context context, TemplateRenderer renderer);

    protected abstract PendingIntent createClickIntent(Context context, Bundle extras, int notificationId);

    protected abstract PendingIntent createDismissIntent(Context context, Bundle extras, int notificationId);

    /** Sets the style's content and intents on {@code builder}; parts a style lacks stay unset. */
    public NotificationCompat.Builder apply(Context context, Bundle extras, int notificationId, NotificationCompat.Builder builder) {
        return applyParts(builder, createSmallContentView(context, renderer), createBigContentView(context, renderer),
                createClickIntent(context, extras, notificationId), createDismissIntent(context, extras, notificationId));
    }

    public static NotificationCompat.Builder applyParts(NotificationCompat.Builder builder, RemoteViews small, RemoteViews big,
                                                 PendingIntent tap, PendingIntent dismiss) {
        if (small != null) {
            builder.setCustomContentView(small);
        }
        if (big != null) {
            builder.setCustomBigContentView(big);
        }
        if (tap != null) {
            builder.setContentIntent(tap);
        }
        if (dismiss != null) {
            builder.setDeleteIntent(dismiss);
        }
        return builder;
    }
}
