package com.app.dream11.chat.helpers;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import analytics.AnalyticsFeature;
import android.os.Looper;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.IAppDataProvider;
import common.AnalyticsDispatcher;
import common.AppPreferences;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chat event built by ChatEventHelper for a channel of the local chat service goes to the app's in-house tracker. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatEventHelperTest {
    @Test
    public void messageLongPressReachesTheInHouseTracker() throws Exception {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", 91);
        prefs.putString("sb_user_id", "91");
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature chat = new SendbirdChatFeature(data, services());
        idle();
        String url = LocalChatApp.createGroup("92", "91", "Weekend XI");
        AtomicReference<IChatChannel> channel = new AtomicReference<>();
        chat.getGroupChannelById(url).subscribe(channel::set);
        for (int i = 0; i < 100 && channel.get() == null; i++) {
            idle();
            Thread.sleep(50);
        }

        ChatEventHelper helper = new ChatEventHelper(new AnalyticsFeature(data, ServiceFactory.getInstance().getProvider()));
        helper.setChatChannel(channel.get());
        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.getDefault();
        dispatcher.drain();
        helper.sendMessageLongPressEvent(7L, "text", "92");

        AnalyticsDispatcher.Dispatched event = null;
        for (int i = 0; i < 100 && event == null; i++) {
            Thread.sleep(20);
            for (AnalyticsDispatcher.Dispatched queued : dispatcher.getQueued()) {
                if ("MessageLongPress".equals(queued.name)) event = queued;
            }
        }
        assertNotNull(event);
        assertEquals(EventTracker.IN_HOUSE, event.tracker);
        Map<String, Object> properties = event.properties;
        assertEquals(url, properties.get("channelUrl"));
        assertEquals("GROUP_CHAT", properties.get("channel_custom_type"));
        assertEquals(channel.get().getMemberCount(), properties.get("channel_member_count"));
        assertEquals(7L, properties.get("messageId"));
        assertEquals(92L, properties.get("senderId"));
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
