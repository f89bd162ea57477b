package com.app.dream11.chat.presenters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.sendbird.android.InitParams;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A reaction added in a group channel reaches the message the app holds through ReactionEventApplier. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactionEventApplierTest {
    @Test
    public void appliesAnAddedReactionToTheHeldMessage() {
        SendbirdChat.init(new InitParams("local", RuntimeEnvironment.getApplication(), false), null);
        SendbirdChat.connect("u1", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("u2"));
        params.setCustomType("GROUP_CHAT");
        AtomicReference<GroupChannel> channel = new AtomicReference<>();
        GroupChannel.createChannel(params, (created, e) -> channel.set(created));
        idle();
        AtomicReference<BaseMessage> sent = new AtomicReference<>();
        channel.get().sendUserMessage(new UserMessageCreateParams("hello"), (message, e) -> sent.set(message));
        idle();
        AtomicReference<ReactionEvent> event = new AtomicReference<>();
        channel.get().addReaction(sent.get(), "like", (reactionEvent, e) -> event.set(reactionEvent));
        idle();

        new ReactionEventApplier(sent.get()).invoke(event.get());

        assertEquals(1, sent.get().getReactions().size());
        assertEquals("like", sent.get().getReactions().get(0).getKey());
        assertEquals(Collections.singletonList("u1"), sent.get().getReactions().get(0).getUserIds());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
