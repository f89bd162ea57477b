package com.app.dream11.chat.ui;

import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.MessageRecord;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window over 230 messages (a page holds 100): scrolling its list up to
 * the top row adds the older pages; after a jump to an old reply's parent, scrolling down to the last row
 * adds the newer ones; past the oldest message the loading ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatWindowPagesTest {
    private static final long START = System.currentTimeMillis() - 300_000;

    @Test
    public void scrollingToTheTopRowAddsTheOlderPages() throws Exception {
        GroupChatWindowFragment fragment = open("261", "262", -1, 230);
        RecyclerView list = fragment.getChatMessageRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();

        for (int i = 0; i < 4 && LocalChatApp.messageRow(list, "m0") == null; i++) scroll(fragment, list, -1);
        assertNotNull(LocalChatApp.messageRow(list, "m0"));
        assertEquals(230, messageCount(fragment.getGroupChatWindowPresenter()));
    }

    @Test
    public void afterAJumpToAnOldParentScrollingToTheLastRowAddsTheNewerPages() throws Exception {
        GroupChatWindowFragment fragment = open("271", "272", 20, 230);
        GroupChatWindowPresenter presenter = fragment.getGroupChatWindowPresenter();
        RecyclerView list = fragment.getChatMessageRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> replyQuote(list) != null);
        View quote = replyQuote(list);
        LocalChatApp.singleTap(quote);
        waitFor(() -> LocalChatApp.messageRow(list, "m20") != null);
        assertEquals(121, messageCount(presenter));

        for (int i = 0; i < 5 && !presenter.isLastPageInMemory(); i++) scroll(fragment, list, 1);
        assertTrue(presenter.isLastPageInMemory());
        assertEquals(230, messageCount(presenter));
    }

    /** Older messages that fill their last page exactly: the scroll past the oldest ends the loading. */
    @Test
    public void scrollingPastTheOldestFullPageEndsTheLoading() throws Exception {
        GroupChatWindowFragment fragment = open("281", "282", -1, 200);
        GroupChatWindowPresenter presenter = fragment.getGroupChatWindowPresenter();
        RecyclerView list = fragment.getChatMessageRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();

        scroll(fragment, list, -1);
        assertEquals(200, messageCount(presenter));
        scroll(fragment, list, 1);
        scroll(fragment, list, -1);
        assertFalse(presenter.getChatWindowVM().getTopPaginationVM().getLoading());
        assertFalse(presenter.isTopPaginationEnable());
    }

    /**
     * Signs {@code me} in; {@code other} makes a group with {@code me} and sends m0 to m{count - 1}, the last a
     * reply to the message at {@code parent} when that is not -1; the group's window opens with its first page.
     */
    private static GroupChatWindowFragment open(String me, String other, int parent, int count) throws Exception {
        LocalChatApp.signIn(Integer.parseInt(me));
        LocalChatApp.installPresenters();
        String url = LocalChatApp.createGroup(other, me, "Pages");
        for (int i = 0; i < count; i++) {
            MessageRecord sent = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, other,
                    START + i * 1000L);
            sent.setMessage("m" + i);
            if (i == count - 1 && parent >= 0) {
                sent.setCustomType("REPLY_MESSAGE");
                sent.setData("{\"parent_message\":\"{\\\"version\\\":1,\\\"customType\\\":\\\"\\\","
                        + "\\\"messageText\\\":\\\"m" + parent + "\\\",\\\"messageId\\\":1,"
                        + "\\\"messageTimestamp\\\":" + (START + parent * 1000L) + ",\\\"senderReply\\\":"
                        + "{\\\"userId\\\":\\\"" + other + "\\\",\\\"nickName\\\":\\\"Asha\\\"}}\"}");
            }
            SendbirdChat.getService().sendMessage(url, sent);
        }
        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);
        waitFor(() -> messageCount(fragment.getGroupChatWindowPresenter()) == 100);
        settle();
        return fragment;
    }

    /** Scrolls the list as far as it goes up (-1) or down (1) and waits for the page that brings. */
    private static void scroll(GroupChatWindowFragment fragment, RecyclerView list, int direction) throws Exception {
        list.scrollBy(0, direction * 1_000_000);
        waitFor(() -> !fragment.getGroupChatWindowPresenter().isPaginationMessageLoadingInProgress());
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static int messageCount(GroupChatWindowPresenter presenter) {
        int count = 0;
        for (o.SectionMap.Entry<?, ?> section : presenter.getChatWindowVM().getMessages().sections()) {
            count += section.getMessages().size();
        }
        return count;
    }

    /** The quoted parent in the shown reply row (its parent's sender named), or null. */
    private static View replyQuote(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LocalChatApp.texts(list.getChildAt(i)).contains("Asha")) return LocalChatApp.flexbox(list.getChildAt(i));
        }
        return null;
    }
}
