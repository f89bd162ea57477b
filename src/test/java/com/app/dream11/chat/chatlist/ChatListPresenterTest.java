package com.app.dream11.chat.chatlist;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.IAppDataProvider;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import common.AppPreferences;
import common.MessageBroker;
import common.ResourceProvider;
import java.util.Collections;
import o.MessagePool;
import o.RemoteConfig;
import o.ServiceProvider;
import o.SocialFeature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat list screen's presenter loads the user's channels from the chat service into its page: names and last messages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatListPresenterTest {
    @Test
    public void loadShowsTheChannels() throws Exception {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", 35);
        prefs.putString("sb_user_id", "35");
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature chat = new SendbirdChatFeature(data, services());
        idle();
        SendbirdChat.connect("36", "token", null);
        idle();
        for (String[] c : new String[][] {{"Weekend XI", "toss at 3"}, {"Cousins", "who won?"}}) {
            GroupChannelCreateParams params = new GroupChannelCreateParams();
            params.setUserIds(Collections.singletonList("35"));
            params.setName(c[0]);
            params.setCustomType("GROUP_CHAT");
            GroupChannel.createChannel(params, (channel, e) -> channel.sendUserMessage(new UserMessageCreateParams(c[1]), null));
            idle();
        }
        MessageBroker<MessagePool> bus = new MessageBroker<MessagePool>() {
            @Override public void publish(MessagePool message) {}
            @Override public void subscribe(NotifyType type, MessageBroker.Subscriber<MessagePool> subscriber) {}
        };
        ChatListPresenter presenter = new ChatListPresenter(flowState -> {}, chat,
                new SocialFeature(services(), data, bus), () -> true,
                new ResourceProvider(RuntimeEnvironment.getApplication()));
        presenter.onStart(null);
        ChatListVM page = presenter.requirePageVM();

        presenter.loadChatList(page, false, false);
        for (int i = 0; i < 100 && page.getChatListLiveVM().getChatList().size() < 2; i++) {
            idle();
            Thread.sleep(50);
        }

        assertEquals(Integer.valueOf(2), page.getChatListSize().get());
        ChatListItemVM first = page.getChatListLiveVM().getChatList().get(0);
        assertEquals("Cousins", first.getChannelName().get());
        assertEquals("who won?", first.getLastMessage().get());
        assertEquals("toss at 3", page.getChatListLiveVM().getChatList().get(1).getLastMessage().get());
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
