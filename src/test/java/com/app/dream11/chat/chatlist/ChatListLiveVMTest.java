package com.app.dream11.chat.chatlist;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.GroupListQuery;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.IAppDataProvider;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import common.AppPreferences;
import common.ResourceProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import o.RemoteConfig;
import o.ServiceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat list: the connected user's channels from the chat service, each with its last message and unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatListLiveVMTest {
    @Test
    public void listsChannelsWithLastMessageAndUnreadCount() {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", 21);
        prefs.putString("sb_user_id", "21");
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature feature = new SendbirdChatFeature(data, services());
        idle();
        SendbirdChat.connect("22", "token", null);
        idle();
        String[][] channels = {{"Office league", "who is captain?"}, {"Family", "match at 7"}};
        for (String[] c : channels) {
            GroupChannelCreateParams params = new GroupChannelCreateParams();
            params.setUserIds(Collections.singletonList("21"));
            params.setName(c[0]);
            params.setCustomType("GROUP_CHAT");
            GroupChannel.createChannel(params, (channel, e) -> {
                channel.sendUserMessage(new UserMessageCreateParams("hi"), null);
                channel.sendUserMessage(new UserMessageCreateParams(c[1]), null);
            });
            idle();
        }
        feature.connectChat().subscribe();
        idle();

        List<Integer> sizes = new ArrayList<>();
        ChatListLiveVM list = new ChatListLiveVM(feature::subscribeChannelEvents,
                new ResourceProvider(RuntimeEnvironment.getApplication()), false, false,
                new ChatListLiveVM.ChatListLiveHandler() {
                    @Override public void listScrollToTop() {}
                    @Override public void onItemClicked(ChatListItemVM item) {}
                    @Override public void onListUpdate(int size) { sizes.add(size); }
                });
        List<ChannelData> pages = new ArrayList<>();
        new GroupListQuery(feature.getChatListQuery(100), feature.getSendBirdDataExtractor())
                .fetchGroupList().subscribe(pages::add);
        idle();
        list.handleChannelEvent(pages.get(0));

        assertEquals(List.of(2), sizes);
        ChatListItemVM first = list.getChatList().get(0);
        assertEquals("Family", first.getChannelName().get());
        assertEquals("match at 7", first.getLastMessage().get());
        assertEquals(2, first.getUnreadCount().get());
        assertEquals("who is captain?", list.getChatList().get(1).getLastMessage().get());
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
