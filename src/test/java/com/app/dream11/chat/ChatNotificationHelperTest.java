package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.app.dream11.host.ShadowSoLoader;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.MmkvStorage;

/** Chat messages kept for the tray, grouped by chat, and the notifications made from them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatNotificationHelperTest {
    @Test
    public void aNewChatIsKeptWhenTwentyChatsAreKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatNotificationHelper.clearNotifications(app);
        for (int i = 1; i <= 21; i++) ChatNotificationHelper.makeChatNotification(app, chatMessage("league-" + i));

        Map<?, ?> kept = (Map<?, ?>) MmkvStorage.Companion.getInstance(app).getSerializable("groupNotificationKey");
        assertEquals(20, kept.size());
        assertTrue(kept.containsKey("league-21"));
    }

    @Test
    public void anEarlierNotificationStillReportsItsDismissal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatNotificationHelper.clearNotifications(app);
        ChatNotificationHelper.makeChatNotification(app, chatMessage("league-1"));
        PendingIntent firstDismissal = PendingIntent.getBroadcast(app, 0, new Intent(app, NotificationDeleteReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        ChatNotificationHelper.makeChatNotification(app, chatMessage("league-2"));

        assertFalse(shadowOf(firstDismissal).isCanceled());
    }

    private static ChatNotificationModel chatMessage(String groupId) throws Exception {
        return ChatNotificationModelKt.mapToChatNotificationModel(new JSONObject("{\"channel\":{\"channel_url\":\"" + groupId
                + "\",\"name\":\"Weekend league\",\"custom_type\":\"group\",\"cover_img_url\":\"\"},\"sender\":{\"id\":\"5\","
                + "\"name\":\"Ravi\",\"profile_url\":\"\"},\"message_id\":\"m-" + groupId + "\",\"message\":\"Team locked\",\"custom_type\":\"\"}"));
    }
}
