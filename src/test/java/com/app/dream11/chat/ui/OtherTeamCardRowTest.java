package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.local.MessageRecord;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.ChatMessageBindingImpl;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window shows another member's team share card message in the
 * mapper's team card row (adapter_chat_other_dynamic_team_card = common.ChatMessageBindingImpl),
 * with the sender's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OtherTeamCardRowTest {
    @Test
    public void showsTeamCardMessageInItsRow() throws Exception {
        LocalChatApp.signIn(2031);
        SendbirdChat.connect("2032", "token", null);
        idle();
        SendbirdChat.getService().user("2032").setNickname("Meera");
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("2031"));
        params.setName("Final league");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        MessageRecord card = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url.get(), "2032",
                System.currentTimeMillis());
        card.setMessage("My team");
        card.setCustomType("TEAM_SHARE_CARD_MESSAGE");
        SendbirdChat.getService().sendMessage(url.get(), card);

        FragmentActivity activity = LocalChatApp.launch();
        GroupChatWindowFragment fragment = new GroupChatWindowFragment();
        fragment.setFlowState(new GroupChatFlowState(url.get(), "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> row(list, ChatMessageBindingImpl.class) != null);
        ChatMessageBindingImpl row = row(list, ChatMessageBindingImpl.class);
        assertNotNull(row);
        assertEquals("Meera", row.timeText.getText().toString());
    }

    private static <T> T row(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(binding)) return type.cast(binding);
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
