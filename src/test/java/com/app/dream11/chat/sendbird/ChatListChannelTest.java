package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.app.dream11.chat.models.TextMessage;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chat list row's channel: the group's name, its last message and the unread count, cleared when read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatListChannelTest {
    @Test
    public void showsLastMessageAndUnreadCount() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u2", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("u1"));
        params.setCustomType("GROUP_CHAT");
        params.setName("Weekend league");
        AtomicReference<GroupChannel> created = new AtomicReference<>();
        GroupChannel.createChannel(params, (channel, e) -> created.set(channel));
        idle();
        created.get().sendUserMessage(new UserMessageCreateParams("first"), null);
        created.get().sendUserMessage(new UserMessageCreateParams("team is set"), null);
        idle();
        SendbirdChat.connect("u1", "token", null);
        idle();
        AtomicReference<GroupChannel> seen = new AtomicReference<>();
        GroupChannel.getChannel(created.get().getUrl(), (channel, e) -> seen.set(channel));
        idle();

        Dream11GroupChatChannel row = new Dream11GroupChatChannel(seen.get(), new TestDataExtractor());

        assertEquals("Weekend league", row.getChannelName());
        assertEquals("team is set", ((TextMessage) row.getLastMessage()).getMessage());
        assertEquals(2, row.getUnreadMessageCount());
        row.markMessagesAsRead();
        idle();
        GroupChannel.getChannel(created.get().getUrl(), (channel, e) -> seen.set(channel));
        idle();
        assertEquals(0, new Dream11GroupChatChannel(seen.get(), new TestDataExtractor()).getUnreadMessageCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
