package com.app.dream11.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A match-status push with an end time shows as a foreground countdown notification; dismissing it stops the service on the next tick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class D11ForegroundNotificationServiceTest {
    @Test
    public void showsCountdownThenDismisses() {
        Application app = RuntimeEnvironment.getApplication();
        String end = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 600_000));
        D11NotificationData data = new D11NotificationData("matchalerts", 42, "match_status", "Match starts soon",
                "Make your team", "app://home", true, "Toss in", end, "");
        Intent show = new Intent(app, D11ForegroundNotificationService.class).putExtra("data", data);
        ServiceController<D11ForegroundNotificationService> controller =
                Robolectric.buildService(D11ForegroundNotificationService.class, show).create().startCommand(0, 1);

        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals(42, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals("matchalerts", shown.getChannelId());
        assertNotNull(shown.contentView);
        assertNotNull(shown.bigContentView);
        assertEquals("Dismiss", shown.actions[0].title.toString());

        // The countdown refreshes the shown notification each second.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
        assertNotNull(shadowOf(manager).getNotification(42));

        controller.withIntent(new Intent(app, D11ForegroundNotificationService.class)
                .setAction("dismiss").putExtra("notificationId", 42)).startCommand(0, 2);
        assertNull(shadowOf(manager).getNotification(42));
        // The next tick finds nothing left to keep and stops the service.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
