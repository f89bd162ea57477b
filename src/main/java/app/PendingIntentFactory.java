package app;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** {@link o.PendingIntentFactory} under the name the timer template calls. */
public final class PendingIntentFactory extends o.PendingIntentFactory {
    public static PendingIntent build(Context context, int notificationId, Bundle extras, boolean launch, int type, TemplateRenderer renderer) {
        return create(context, notificationId, extras, launch, type, renderer);
    }
}
