package com.app.dream11.chat.models;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A text message sent to a group is shown pending, then sent, and can be replied to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextMessageTest {
    @Test
    public void sentTextMessageGoesFromPendingToSentAndBecomesAReply() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u1", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("u2"));
        params.setCustomType("GROUP_CHAT");
        AtomicReference<GroupChannel> channel = new AtomicReference<>();
        GroupChannel.createChannel(params, (created, e) -> channel.set(created));
        idle();

        AtomicReference<UserMessage> sent = new AtomicReference<>();
        UserMessage pending = channel.get().sendUserMessage(new UserMessageCreateParams("hello team"), (message, e) -> sent.set(message));
        ChatUser me = new ChatUser(SendbirdChat.getCurrentUser(), null, null, true);
        assertEquals(ChatMessageState.PENDING, new TextMessage(pending, me, null, null).getMessageState());
        idle();

        TextMessage shown = new TextMessage(sent.get(), me, null, null);
        assertEquals(ChatMessageState.SENT, shown.getMessageState());
        assertEquals("hello team", shown.getMessage());
        assertEquals("u1", shown.getSenderId());
        ReplyMessage reply = shown.convertToReplyMessage();
        assertEquals("hello team", reply.getMessageText());
        assertEquals("u1", reply.getSenderReply().getUserId());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
