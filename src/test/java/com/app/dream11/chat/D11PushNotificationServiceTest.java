package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.notifications.D11ForegroundNotificationService;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.InMemoryChatService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The app's FCM push service: a new token is kept on the app's session and registered with the chat service for the signed-in user; a Firebase push reaches the match alerts; a CleverTap push is shown; a chat push's tap opens the React host. */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class D11PushNotificationServiceTest {
    @Test
    public void newTokenReachesTheChatService() {
        InMemoryChatService chat = new InMemoryChatService();
        SendbirdChat.setService(chat);
        LocalChatApp.signIn(93);
        SendbirdChat.connect("93", "token", null);
        LocalChatApp.idle();

        D11PushNotificationService service = Robolectric.setupService(D11PushNotificationService.class);
        service.onNewToken("fcm-93");
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singleton("fcm-93"), chat.pushTokens("93"));
        assertEquals("fcm-93", DreamApplication.getInstance().getSession().getPushToken());
    }
    /** A Firebase push (the "firebase_notification" payload) goes to the match alerts, which start the foreground notification service. */
    @Test
    public void firebasePushStartsTheMatchAlert() {
        android.os.Bundle push = new android.os.Bundle();
        push.putString("firebase_notification", "true");
        push.putString("silent_push", "{\"type\":\"match_status\",\"title\":\"Match starts soon\","
                + "\"subtitle\":\"Make your team\",\"deeplink\":\"app://home\"}");
        D11PushNotificationService service = Robolectric.setupService(D11PushNotificationService.class);
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));

        android.content.Intent started = shadowOf(service.getApplication()).getNextStartedService();
        assertEquals(com.app.dream11.notifications.D11ForegroundNotificationService.class.getName(),
                started.getComponent().getClassName());
        // The started service shows the alert, under the push's deep link, on the match alerts channel.
        D11ForegroundNotificationService shown = Robolectric.buildService(D11ForegroundNotificationService.class, started)
                .create().startCommand(0, 1).get();
        assertEquals("app://home".hashCode(), shadowOf(shown).getLastForegroundNotificationId());
        assertEquals("matchalerts", shadowOf(shown).getLastForegroundNotification().getChannelId());
    }
    /** A CleverTap push (the "wzrk_pn" mark) goes through CleverTap's FCM handler, which shows its title and message. */
    @Test
    public void cleverTapPushShowsItsNotification() {
        android.os.Bundle push = new android.os.Bundle();
        push.putString("wzrk_pn", "true");
        push.putString("nt", "Contest filling fast");
        push.putString("nm", "Join before the deadline");
        D11PushNotificationService service = Robolectric.setupService(D11PushNotificationService.class);
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));

        android.app.NotificationManager manager = (android.app.NotificationManager)
                service.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        java.util.List<android.app.Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Contest filling fast", shown.get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("Join before the deadline", shown.get(0).extras.getString(android.app.Notification.EXTRA_TEXT));
        // The push names no channel, so CleverTap's channel helpers give it their fallback channel.
        assertEquals("fcm_fallback_notification_channel", shown.get(0).getChannelId());
    }
    /** A chat push's tap (the first commit's "exampleapp://open?url=..." view intent) opens the app's React host. */
    @Test
    public void chatPushTapOpensTheReactHome() {
        android.app.PendingIntent tap = ChatNotificationHelper.getNotificationIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), "group-7", "group");
        android.content.pm.ResolveInfo opened = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(shadowOf(tap).getSavedIntent(), 0);
        assertEquals(com.app.dream11.dream11.ReactHomeActivity.class.getName(), opened.activityInfo.name);
    }
}
