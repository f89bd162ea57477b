package com.app.dream11.chat.models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.Member;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A DM request: the invited member shows as invited until they accept, then as joined. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupUserTest {
    @Test
    public void invitedMemberJoinsWhenTheRequestIsAccepted() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u1", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setCustomType("DM");
        AtomicReference<GroupChannel> channel = new AtomicReference<>();
        GroupChannel.createChannel(params, (created, e) -> channel.set(created));
        idle();
        channel.get().invite(Collections.singletonList("u2"), null);
        idle();
        channel.get().refresh(null);
        idle();
        GroupUser invited = new GroupUser(member(channel.get(), "u2"), "u2", "", false);
        assertTrue(invited.isMemberInvited());
        assertFalse(invited.getHasMemberJoined());

        SendbirdChat.connect("u2", "token", null);
        idle();
        channel.get().acceptInvitation(null);
        idle();
        channel.get().refresh(null);
        idle();
        GroupUser joined = new GroupUser(member(channel.get(), "u2"), "u2", "", true);
        assertTrue(joined.getHasMemberJoined());
        assertFalse(joined.isMemberInvited());
    }

    private static Member member(GroupChannel channel, String userId) {
        for (Member member : channel.getMembers()) {
            if (member.getUserId().equals(userId)) {
                return member;
            }
        }
        throw new AssertionError("no member " + userId);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
