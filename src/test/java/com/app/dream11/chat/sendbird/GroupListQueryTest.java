package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.ChannelEvent;
import com.app.dream11.chat.groups.GroupListQuery;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCollectionCreateParams;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.android.params.UserMessageCreateParams;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat list's query: a page of the user's channels from the chat service, newest message first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupListQueryTest {
    @Test
    public void fetchesTheUsersChannels() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("g2", "token", null);
        idle();
        for (String name : new String[] {"Office league", "Family"}) {
            GroupChannelCreateParams params = new GroupChannelCreateParams();
            params.setUserIds(Collections.singletonList("g1"));
            params.setName(name);
            params.setCustomType("GROUP_CHAT");
            GroupChannel.createChannel(params, (channel, e) -> channel.sendUserMessage(new UserMessageCreateParams("hi " + name), null));
            idle();
        }
        SendbirdChat.connect("g1", "token", null);
        idle();

        GroupListQuery query = new GroupListQuery(SendbirdChat.createGroupChannelCollection(
                new GroupChannelCollectionCreateParams(GroupChannel.createMyGroupChannelListQuery(new GroupChannelListQueryParams()))),
                new TestDataExtractor());
        TestObserver<ChannelData> page = query.fetchGroupList().test();
        idle();

        ChannelData data = page.assertComplete().values().get(0);
        assertEquals(ChannelEvent.INSERT, data.getEvent());
        List<String> names = new ArrayList<>();
        for (IChatChannel channel : data.getChatChannelList()) names.add(channel.getChannelName());
        assertEquals(List.of("Family", "Office league"), names);
        assertEquals(1, data.getChatChannelList().get(0).getUnreadMessageCount());
        assertFalse(query.hasMoreGroups());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
