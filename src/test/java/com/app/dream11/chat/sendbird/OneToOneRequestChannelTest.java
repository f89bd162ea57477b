package com.app.dream11.chat.sendbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A one-to-one window's channel: an invited DM reads as a request from the opponent; accepted and refreshed, as joined. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneToOneRequestChannelTest {
    @Test
    public void requestTurnsIntoJoinedChatAfterAcceptAndRefresh() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u2", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setCustomType("DM");
        AtomicReference<GroupChannel> created = new AtomicReference<>();
        GroupChannel.createChannel(params, (channel, e) -> created.set(channel));
        idle();
        created.get().invite(Collections.singletonList("u1"), null);
        idle();
        SendbirdChat.connect("u1", "token", null);
        idle();
        AtomicReference<GroupChannel> seen = new AtomicReference<>();
        GroupChannel.getChannel(created.get().getUrl(), (channel, e) -> seen.set(channel));
        idle();

        Dream11OneToOneChatChannel dm = new Dream11OneToOneChatChannel(seen.get(), new TestDataExtractor());
        assertTrue(dm.isDM());
        assertTrue(dm.amInInvitedState());
        assertEquals("u2", dm.getOpponent().getUserId());
        assertTrue(dm.isOpponentInJoinedState());

        seen.get().acceptInvitation(null);
        idle();
        List<Boolean> refreshed = new ArrayList<>();
        dm.refresh().subscribe(refreshed::add);
        idle();

        assertEquals(Collections.singletonList(true), refreshed);
        assertFalse(dm.amInInvitedState());
        assertTrue(dm.amInJoinedState());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
