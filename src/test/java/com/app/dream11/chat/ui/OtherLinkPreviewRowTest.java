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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import shared.ChatMessageOtherBinding;

/**
 * From the app's start, the group window shows another member's message with a link preview in its
 * row (the mapper's binding of adapter_chat_message_other_with_url_preview): the text, and the
 * included preview's host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OtherLinkPreviewRowTest {
    @Test
    public void showsAnotherMembersMessageWithItsPreview() throws Exception {
        LocalChatApp.signIn(119);
        String url = LocalChatApp.createGroup("120", "119", "Sunday league");
        MessageRecord other = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "120",
                System.currentTimeMillis());
        other.setMessage("toss at 7 https://scores.example/toss");
        other.setData("{\"url\":\"https://scores.example/toss\",\"title\":\"Toss update\","
                + "\"description\":\"Who bats first\"}");
        SendbirdChat.getService().sendMessage(url, other);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(1));
        assertNotNull(binding);
        ChatMessageOtherBinding row = (ChatMessageOtherBinding) binding;
        assertEquals("toss at 7 https://scores.example/toss", row.messageText.getText().toString());
        assertEquals("scores.example", row.urlPreviewBinding.hostView.getText().toString());
    }
}
