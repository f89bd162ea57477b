package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.ChannelEvent;
import com.app.dream11.chat.interfaces.IChatChannel;
import common.ResourceProvider;
import io.reactivex.Observable;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live chat list: a new message moves its channel to the top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatListLiveVMTest {
    @Test
    public void newMessageInLastChannelMovesItToTheTop() {
        ChatListLiveVM vm = new ChatListLiveVM(Observable::never, new ResourceProvider(RuntimeEnvironment.getApplication()), false, false, null);
        vm.handleChannelEvent(new ChannelData(Arrays.asList(channel("a"), channel("b"), channel("c")), ChannelEvent.INSERT));

        vm.handleChannelEvent(new ChannelData(Collections.singletonList(channel("c")), ChannelEvent.ON_NEW_MESSAGE));

        assertEquals("c", vm.getChatList().get(0).getGroup().getChannelUrl());
        assertEquals(3, vm.getChatList().size());
    }

    private static IChatChannel channel(String url) {
        return (IChatChannel) Proxy.newProxyInstance(IChatChannel.class.getClassLoader(), new Class<?>[]{IChatChannel.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getChannelUrl": return url;
                case "getChannelName": return "Channel " + url;
                case "getUnreadMessageCount": return 0;
                case "isGroupChannel": return true;
                default: return null;
            }
        });
    }
}
