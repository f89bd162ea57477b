package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import com.app.dream11.notifications.D11ForegroundNotificationService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** A match-alert push (silent payload) shows its notification through the foreground notification service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchAlertsNotifierTest {

    @Test
    public void silentPushShowsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        push.putString("from", "sender");
        push.putString("silent_push", "{\"type\":\"match_status\",\"title\":\"Match starts soon\","
                + "\"subtitle\":\"Make your team\",\"deeplink\":\"app://home\"}");

        MatchAlertsNotifier.handle(app, new RemoteMessage(push));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(D11ForegroundNotificationService.class.getName(), started.getComponent().getClassName());
        ServiceController<D11ForegroundNotificationService> service =
                Robolectric.buildService(D11ForegroundNotificationService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("app://home".hashCode(), shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("matchalerts", shown.getChannelId());
    }
}
