package com.app.dream11.chat.ui;

import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.local.MessageRecord;

import o.ChatWindowBindingBase;
import o.OtherChatMessageBindingImpl;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window over 230 messages (a page holds 100): it opens at its newest
 * message and shows a sent one and one arriving at its newest row; after a jump to an old reply's parent, jump-to-bottom goes back to the
 * newest message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatWindowScrollTest {

    @Test
    public void opensAtTheNewestMessageAndShowsASentOne() throws Exception {
        GroupChatWindowFragment fragment = open("311", "312");
        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> shown(list, "m229"));
        assertTrue(shown(list, "m229"));

        fragment.getInputChatMessageView().setText("just sent");
        fragment.requireActivity().findViewById(com.app.dream11.R.id.send_button).performClick();
        waitFor(() -> shown(list, "just sent"));
        assertTrue(shown(list, "just sent"));
    }

    @Test
    public void anotherMembersMessageArrivingAtTheNewestRowIsShown() throws Exception {
        GroupChatWindowFragment fragment = open("331", "332");
        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> shown(list, "m229"));
        String url = fragment.getGroupChatWindowPresenter().getChatChannel().getChannelUrl();
        MessageRecord arriving = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "332",
                System.currentTimeMillis());
        arriving.setMessage("just arrived");
        SendbirdChat.getService().sendMessage(url, arriving);
        // The chat service tells the app's channel handlers of the stored message, as a live connection does.
        GroupChannel.getChannel(url, (channel, e) -> SendbirdChat.INSTANCE.messageStored$app(channel, arriving));
        waitFor(() -> shown(list, "just arrived"));
        assertTrue(shown(list, "just arrived"));
    }

    @Test
    public void jumpToBottomAfterAnOldParentShowsTheNewestMessage() throws Exception {
        RecyclerView list = open("321", "322").getChatMessageRecyclerView();
        waitFor(() -> shown(list, "m229"));
        View quote = null;
        for (int i = 0; i < list.getChildCount() && quote == null; i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof OtherChatMessageBindingImpl) quote = LocalChatApp.flexbox(binding.getRoot());
        }
        LocalChatApp.singleTap(quote);
        // The parent's page replaces the list (m1 follows the parent).
        waitFor(() -> shown(list, "m1"));
        View button = ((ChatWindowBindingBase) DataBindingUtil.findBinding(list)).scrollToBottomButton;
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        waitFor(() -> shown(list, "m229"));
        assertTrue(shown(list, "m229"));
        assertNotEquals(View.VISIBLE, button.getVisibility());
    }

    /**
     * Signs {@code me} in; {@code other} makes a group with {@code me} and sends m0 to m229, m228 a reply
     * to m0; the group's window opens.
     */
    private static GroupChatWindowFragment open(String me, String other) throws Exception {
        LocalChatApp.signIn(Integer.parseInt(me));
        LocalChatApp.installPresenters();
        String url = LocalChatApp.createGroup(other, me, "Long innings");
        long start = System.currentTimeMillis() - 1000;
        for (int i = 0; i < 230; i++) {
            MessageRecord sent = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, other, start + i);
            sent.setMessage("m" + i);
            if (i == 228) {
                sent.setCustomType("REPLY_MESSAGE");
                sent.setData("{\"parent_message\":\"{\\\"version\\\":1,\\\"customType\\\":\\\"\\\",\\\"messageText\\\":"
                        + "\\\"m0\\\",\\\"messageId\\\":1,\\\"messageTimestamp\\\":" + start + ",\\\"senderReply\\\":"
                        + "{\\\"userId\\\":\\\"" + other + "\\\",\\\"nickName\\\":\\\"Asha\\\"}}\"}");
            }
            SendbirdChat.getService().sendMessage(url, sent);
        }
        return LocalChatApp.openGroupWindow(url);
    }

    /** Whether a row of the list showing that text lies within the list's bounds. */
    private static boolean shown(RecyclerView list, String text) {
        View row = row(list, text);
        return row != null && row.getTop() >= 0 && row.getBottom() <= list.getHeight();
    }

    /** The list's laid-out row with a text view showing that text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.List<String> texts = LocalChatApp.texts(list.getChildAt(i));
            if (texts.contains(text)) return list.getChildAt(i);
        }
        return null;
    }
}
