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
import o.ChatMessageSelfReplyBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window shows the user's own reply to another member's message in
 * the reply row (the mapper's binding of adapter_chat_message_self_with_reply_message), with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OwnReplyRowTest {
    @Test
    public void showsTheUsersReplyInTheReplyRow() throws Exception {
        LocalChatApp.signIn(121);
        String url = LocalChatApp.createGroup("122", "121", "Sunday league");
        long parentId = SendbirdChat.getService().newMessageId();
        MessageRecord parent = new MessageRecord(parentId, "MESG", url, "122", System.currentTimeMillis() - 1000);
        parent.setMessage("who is the captain?");
        SendbirdChat.getService().sendMessage(url, parent);
        MessageRecord reply = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "121",
                System.currentTimeMillis());
        reply.setMessage("Kohli, as always");
        reply.setCustomType("REPLY_MESSAGE");
        // The reply's data carries its parent as the app sends it (BaseChatChannel.sendTextMessage).
        reply.setData("{\"parent_message\":\"{\\\"version\\\":1,\\\"customType\\\":\\\"\\\","
                + "\\\"messageText\\\":\\\"who is the captain?\\\",\\\"messageId\\\":" + parentId + ","
                + "\\\"messageTimestamp\\\":1,\\\"senderReply\\\":{\\\"userId\\\":\\\"122\\\",\\\"nickName\\\":\\\"Ravi\\\"}}\"}");
        SendbirdChat.getService().sendMessage(url, reply);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> replyRow(list) != null);
        ChatMessageSelfReplyBinding row = replyRow(list);
        assertNotNull(row);
        assertEquals("Kohli, as always", row.messageText.getText().toString());
    }

    private static ChatMessageSelfReplyBinding replyRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ChatMessageSelfReplyBinding) return (ChatMessageSelfReplyBinding) binding;
        }
        return null;
    }
}
