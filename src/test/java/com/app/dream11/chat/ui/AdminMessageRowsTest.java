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
import com.sendbird.android.local.MessageRecord;
import o.ChatMessageItemBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window shows the admin messages of the local chat service in
 * their own rows (the mapper's bindings of the rows' layouts): a template message's title and
 * subtitle, a plain admin message's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class AdminMessageRowsTest {
    @Test
    public void showsTheTemplatesTitleAndSubtitle() throws Exception {
        LocalChatApp.signIn(111);
        String url = LocalChatApp.createGroup("112", "111", "Sunday league");
        MessageRecord admin = new MessageRecord(SendbirdChat.getService().newMessageId(), "ADMM", url, null,
                System.currentTimeMillis());
        admin.setCustomType("DREAM11_ADMIN_MESSAGE");
        admin.setData("{\"automatedMessage\":{\"content\":{\"type\":\"info\",\"title\":{\"text\":\"Contest locked\"},"
                + "\"subTitle\":{\"text\":\"Teams are final now\"}}}}");
        SendbirdChat.getService().sendMessage(url, admin);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        View row = list.getChildAt(1);
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        assertNotNull(binding);
        ChatMessageItemBinding template = (ChatMessageItemBinding) binding;
        assertEquals("Contest locked", template.titleView.getText().toString());
        assertEquals("Teams are final now", template.subtitleView.getText().toString());
        assertEquals(View.VISIBLE, template.titleView.getVisibility());
    }

    @Test
    public void showsAnAdminMessagesText() throws Exception {
        LocalChatApp.signIn(113);
        String url = LocalChatApp.createGroup("114", "113", "Office XI");
        MessageRecord admin = new MessageRecord(SendbirdChat.getService().newMessageId(), "ADMM", url, null,
                System.currentTimeMillis());
        admin.setMessage("Rohan joined the group");
        SendbirdChat.getService().sendMessage(url, admin);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(1));
        assertNotNull(binding);
        assertEquals("Rohan joined the group", ((shared.ChatMessageBinding) binding).textView.getText().toString());
    }
    /** An admin message after a member's (no sender to compare with the member's) loads in its row after the member's. */
    @Test
    public void loadsAnAdminMessageAfterAMembers() throws Exception {
        LocalChatApp.signIn(119);
        String url = LocalChatApp.createGroup("120", "119", "Night league");
        long now = System.currentTimeMillis();
        MessageRecord member = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "120", now);
        member.setMessage("who is captain?");
        SendbirdChat.getService().sendMessage(url, member);
        MessageRecord admin = new MessageRecord(SendbirdChat.getService().newMessageId(), "ADMM", url, null, now + 1);
        admin.setMessage("Asha joined the group");
        SendbirdChat.getService().sendMessage(url, admin);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 2);
        ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(2));
        assertEquals("Asha joined the group", ((shared.ChatMessageBinding) binding).textView.getText().toString());
    }
}
