package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.MessageRecord;
import common.TimestampFormatter;
import o.ChatUnsupportedMessageBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window shows a message of a type the app can't show (a poll from
 * another member) in the unsupported-message row (the mapper's binding of
 * adapter_chat_unsupported_message), with the message's time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class UnsupportedMessageRowTest {
    @Test
    public void showsAnUnsupportedMessageWithItsTime() throws Exception {
        LocalChatApp.signIn(123);
        String url = LocalChatApp.createGroup("124", "123", "Monday league");
        long createdAt = System.currentTimeMillis();
        MessageRecord poll = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "124", createdAt);
        poll.setMessage("pick the captain");
        poll.setCustomType("POLL_MESSAGE");
        SendbirdChat.getService().sendMessage(url, poll);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> row(list) != null);
        ChatUnsupportedMessageBinding row = row(list);
        assertNotNull(row);
        assertEquals(TimestampFormatter.format(createdAt), row.timestampText.getText().toString());
    }

    private static ChatUnsupportedMessageBinding row(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ChatUnsupportedMessageBinding) return (ChatUnsupportedMessageBinding) binding;
        }
        return null;
    }
}
