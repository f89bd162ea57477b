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
import common.ChatMessageSelfBinding;
import o.addTab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window shows the user's own messages in their rows (the mapper's
 * bindings of the rows' layouts): a plain message's text, and a message with a link preview with the
 * preview's title and host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OwnMessageRowsTest {
    @Test
    public void showsTheMessageWithItsPreview() throws Exception {
        LocalChatApp.signIn(115);
        String url = LocalChatApp.createGroup("116", "115", "Friday five");
        MessageRecord own = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "115",
                System.currentTimeMillis());
        own.setMessage("lineups are out https://news.example/lineups");
        own.setData("{\"url\":\"https://news.example/lineups\",\"title\":\"Lineups announced\","
                + "\"description\":\"Both XIs\"}");
        SendbirdChat.getService().sendMessage(url, own);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(1));
        assertNotNull(binding);
        ChatMessageSelfBinding row = (ChatMessageSelfBinding) binding;
        assertEquals("lineups are out https://news.example/lineups", row.messageText.getText().toString());
        assertEquals("Lineups announced", row.urlPreviewBinding.titleText.getText().toString());
        // The preview's first view holds the link's host (its binding's constructor order).
        assertEquals("news.example", row.urlPreviewBinding.descriptionText.getText().toString());
    }

    @Test
    public void showsAPlainMessagesText() throws Exception {
        LocalChatApp.signIn(117);
        String url = LocalChatApp.createGroup("118", "117", "Tuesday XI");
        MessageRecord own = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "117",
                System.currentTimeMillis());
        own.setMessage("count me in");
        SendbirdChat.getService().sendMessage(url, own);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(1));
        assertNotNull(binding);
        assertEquals("count me in", ((addTab) binding).linkableText.getText().toString());
    }
}
