package o;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.app.dream11.notifications.D11ForegroundNotificationService;
import com.app.dream11.notifications.D11NotificationData;

/**
 * Shows the app-made notifications that a push asks for: each goes to the foreground notification
 * service, which builds and keeps it; cancelAll clears every shown notification.
 */
public final class NotificationPresenter {

    public static final NotificationPresenter INSTANCE = new NotificationPresenter();

    private NotificationPresenter() {}

    public void show(Context context, D11NotificationData data) {
        Intent intent = new Intent(context, D11ForegroundNotificationService.class).putExtra("data", data);
        ContextCompat.startForegroundService(context, intent);
    }

    public static void cancelAll(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
        context.stopService(new Intent(context, D11ForegroundNotificationService.class));
    }
}
