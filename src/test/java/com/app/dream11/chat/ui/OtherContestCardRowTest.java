package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.local.MessageRecord;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.ChatMessageBindingImpl;
import common.ChatMessageOtherBinding;
import o.ChatContestCardMessageBindingImpl;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window shows contest card messages in the mapper's contest card
 * rows: another member's in adapter_chat_other_dynamic_contest_card (with the sender's name), the
 * user's own in adapter_chat_self_dynamic_contest_card; and another member's team share card in
 * adapter_chat_other_dynamic_team_card (common.ChatMessageBindingImpl, with the sender's name; the earlier
 * of two in a row from one sender hides its avatar and keeps its place).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h1200dp", shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OtherContestCardRowTest {
    @Test
    public void showsContestCardMessagesInTheirRows() throws Exception {
        LocalChatApp.signIn(129);
        SendbirdChat.connect("130", "token", null);
        idle();
        SendbirdChat.getService().user("130").setNickname("Ravi");
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("129"));
        params.setName("Sunday league");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        MessageRecord card = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url.get(), "130",
                System.currentTimeMillis());
        card.setMessage("Join my contest");
        card.setCustomType("CONTEST_CARD_MESSAGE");
        SendbirdChat.getService().sendMessage(url.get(), card);
        MessageRecord own = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url.get(), "129",
                System.currentTimeMillis() + 1);
        own.setMessage("Mine too");
        own.setCustomType("CONTEST_CARD_MESSAGE");
        SendbirdChat.getService().sendMessage(url.get(), own);
        MessageRecord team = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url.get(), "130",
                System.currentTimeMillis() + 2);
        team.setMessage("My team");
        team.setCustomType("TEAM_SHARE_CARD_MESSAGE");
        SendbirdChat.getService().sendMessage(url.get(), team);
        MessageRecord team2 = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url.get(), "130",
                System.currentTimeMillis() + 3);
        team2.setMessage("My second team");
        team2.setCustomType("TEAM_SHARE_CARD_MESSAGE");
        SendbirdChat.getService().sendMessage(url.get(), team2);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> row(list, ChatMessageOtherBinding.class) != null
                && row(list, ChatContestCardMessageBindingImpl.class) != null
                && row(list, ChatMessageBindingImpl.class) != null);
        ChatMessageOtherBinding row = row(list, ChatMessageOtherBinding.class);
        assertNotNull(row);
        assertEquals("Ravi", row.nameView.getText().toString());
        assertNotNull(row(list, ChatContestCardMessageBindingImpl.class));
        ChatMessageBindingImpl teamRow = row(list, ChatMessageBindingImpl.class);
        assertNotNull(teamRow);
        assertEquals("Ravi", teamRow.timeText.getText().toString());
        // The next message is the same sender's card, so this one's avatar is hidden but keeps its place.
        assertEquals(View.INVISIBLE, teamRow.avatar.getVisibility());
    }

    private static <T> T row(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) return type.cast(binding);
        }
        return null;
    }
}
