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
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.local.MessageRecord;
import com.sendbird.android.params.GroupChannelCreateParams;
import o.OtherChatMessageBindingImpl;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window shows another member's reply to the user's message in the
 * other-member reply row (the mapper's binding of adapter_chat_message_other_with_reply_message),
 * with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OtherReplyRowTest {
    @Test
    public void showsAnotherMembersReplyInTheReplyRow() throws Exception {
        LocalChatApp.signIn(125);
        SendbirdChat.connect("126", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("125"));
        params.setName("Saturday league");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        long parentId = SendbirdChat.getService().newMessageId();
        MessageRecord parent = new MessageRecord(parentId, "MESG", url.get(), "125", System.currentTimeMillis() - 1000);
        parent.setMessage("who is the captain?");
        SendbirdChat.getService().sendMessage(url.get(), parent);
        MessageRecord reply = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url.get(), "126",
                System.currentTimeMillis());
        reply.setMessage("Kohli, as always");
        reply.setCustomType("REPLY_MESSAGE");
        // The reply's data carries its parent as the app sends it (BaseChatChannel.sendTextMessage).
        reply.setData("{\"parent_message\":\"{\\\"version\\\":1,\\\"customType\\\":\\\"\\\","
                + "\\\"messageText\\\":\\\"who is the captain?\\\",\\\"messageId\\\":" + parentId + ","
                + "\\\"messageTimestamp\\\":1,\\\"senderReply\\\":{\\\"userId\\\":\\\"125\\\",\\\"nickName\\\":\\\"Asha\\\"}}\"}");
        SendbirdChat.getService().sendMessage(url.get(), reply);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> replyRow(list) != null);
        OtherChatMessageBindingImpl row = replyRow(list);
        assertNotNull(row);
        assertEquals("Kohli, as always", row.textMessage.getText().toString());
    }

    private static OtherChatMessageBindingImpl replyRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof OtherChatMessageBindingImpl) return (OtherChatMessageBindingImpl) binding;
        }
        return null;
    }
}
