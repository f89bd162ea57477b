package com.fentavio.storyly.util.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the stories SDK's (unserved) countdown-reminder receiver: on its action it posts a
 * reminder notification on the SDK's channel.
 */
public class StorylyNotificationReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.fentavio.storyly.ACTION_COUNTDOWN_NOTIFICATION";
    public static final String CHANNEL = "storyly_countdown";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(ACTION.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setAutoCancel(true)
                .build());
    }
}
