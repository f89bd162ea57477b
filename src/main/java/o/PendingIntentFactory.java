package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/**
 * A template notification's intents: a tap opens the app with the push extras; a dismiss is
 * broadcast to the app. {@code type} tells the action apart in the request code and the intent.
 */
public class PendingIntentFactory {
    public static final String ACTION_DISMISSED = ".PUSH_TEMPLATE_DISMISSED";

    public static PendingIntent create(Context context, int notificationId, Bundle extras, boolean launch, int type, TemplateRenderer renderer) {
        int requestCode = notificationId * 100 + type;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent intent;
        if (launch) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent().setPackage(context.getPackageName());
            }
        } else {
            intent = new Intent(context.getPackageName() + ACTION_DISMISSED).setPackage(context.getPackageName());
        }
        intent.putExtras(extras);
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("templateAction", type);
        return launch ? PendingIntent.getActivity(context, requestCode, intent, flags)
                : PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
