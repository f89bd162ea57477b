package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.GroupUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.model.ErrorModel;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A group window's channel sends a text message, loads it back as the newest page, and adds a reaction to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupChatChannelTest {
    @Test
    public void sendsTextLoadsMessagesAndAddsReaction() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u1", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("u2"));
        params.setCustomType("GROUP_CHAT");
        AtomicReference<GroupChannel> created = new AtomicReference<>();
        GroupChannel.createChannel(params, (channel, e) -> created.set(channel));
        idle();
        Dream11GroupChatChannel channel = new Dream11GroupChatChannel(created.get(), new Extractor());

        List<ChatChannelMessageEvent> sendEvents = new ArrayList<>();
        channel.sendTextMessage("hello team", null, "", null).subscribe(sendEvents::add);
        idle();
        List<List<IMessage>> pages = new ArrayList<>();
        channel.fetchInitialMessages(true, false).subscribe(pages::add);
        idle();
        BaseMessage shown = ((TextMessage) pages.get(0).get(0)).getSendbirdBaseMessage();
        List<ReactionEvent> reactions = new ArrayList<>();
        channel.addMessageReaction(shown, "like").subscribe(reactions::add);
        idle();

        assertEquals(MessageEvent.PENDING, sendEvents.get(0).getEvent());
        assertEquals(MessageEvent.MESSAGE_SENT, sendEvents.get(1).getEvent());
        assertEquals(1, pages.get(0).size());
        assertEquals("hello team", ((TextMessage) pages.get(0).get(0)).getMessage());
        assertEquals("like", reactions.get(0).getKey());
        assertEquals("u1", reactions.get(0).getUserId());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chat feature's part in the wrapper: SDK messages become the app's text messages. */
    private static final class Extractor implements ISendbirdDataExtractor {
        @Override public IMessage getMessage(BaseMessage message) {
            return message instanceof UserMessage ? new TextMessage((UserMessage) message, getUserInfo(message.getSender()), null, null) : null;
        }
        @Override public IGroupUser getGroupUser(Member member) { return new GroupUser(member, member.getNickname(), member.getProfileUrl(), true); }
        @Override public IChatUser getUserInfo(User user) { return new ChatUser(user, null, null, user.equals(SendbirdChat.getCurrentUser())); }
        @Override public ErrorModel mapErrorFromSendbird(Throwable throwable) { return new ErrorModel(throwable.getMessage()); }
        @Override public String getEncryptedData(String plainText) { return plainText; }
        @Override public void onMessageSent(BaseChannel channel) { }
        @Override public void onMessageRead(BaseChannel channel) { }
        @Override public void onGroupMuteStatusChanged(BaseChannel channel) { }
        @Override public String getStringFromStorage(String key) { return ""; }
        @Override public void setStringToStorage(String key, String value) { }
    }
}
