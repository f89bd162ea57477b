package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.app.dream11.chat.LocalChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the launcher activity shows the chat list screen: its layout is inflated
 * through the app's data-binding mapper and its rows show the user's channels with their last
 * messages and unread counts from the local chat service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatListFragmentTest {
    @Test
    public void showsTheChannelsWithTheirLastMessagesAndUnreadCounts() throws Exception {
        LocalChatApp.signIn(31);
        SendbirdChat.connect("32", "token", null);
        idle();
        for (String[] c : new String[][] {{"Weekend XI", "toss at 3"}, {"Cousins", "who won?"}}) {
            GroupChannelCreateParams params = new GroupChannelCreateParams();
            params.setUserIds(Collections.singletonList("31"));
            params.setName(c[0]);
            params.setCustomType("GROUP_CHAT");
            GroupChannel.createChannel(params, (channel, e) -> channel.sendUserMessage(new UserMessageCreateParams(c[1]), null));
            idle();
        }
        LocalChatApp.installPresenters();

        FragmentActivity activity = LocalChatApp.launch();
        ChatListFragment fragment = LocalChatApp.openChatList(activity);

        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("who won?"); i++) {
            idle();
            Thread.sleep(50);
            texts.clear();
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("Cousins", "who won?", "Weekend XI", "toss at 3")));
        // Each row's unread count: one message from the other member, unread by the user.
        int row = texts.indexOf("Cousins");
        assertEquals(List.of("Cousins", "who won?", "1"), texts.subList(row, row + 3));
        // Newest message first: the channel written to last heads the list.
        assertTrue(texts.toString(), row < texts.indexOf("Weekend XI"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
