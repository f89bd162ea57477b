/*
 * Builds the broadcast PendingIntent for the countdown notification, aimed explicitly at the
 * notification receiver class in this app's package.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fentavio.storyly.util.notification.StorylyNotificationReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class Function {
    public final Context CampaignStorageManager$storage$2;

    public Function(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.CampaignStorageManager$storage$2 = context;
    }

    public final PendingIntent Instrument(String str, int i) {
        Intent intent = new Intent(this.CampaignStorageManager$storage$2, StorylyNotificationReceiver.class);
        intent.setPackage(this.CampaignStorageManager$storage$2.getPackageName());
        intent.setAction("com.fentavio.storyly.ACTION_COUNTDOWN_NOTIFICATION");
        // str must parse as an int, or NumberFormatException is thrown. It serves as the request
        // code, so each numeric id gets its own PendingIntent.
        return PendingIntent.getBroadcast(this.CampaignStorageManager$storage$2, Integer.parseInt(str), intent, JsonArrays.PendingIntentFlags.withFlag(i));
    }
}
