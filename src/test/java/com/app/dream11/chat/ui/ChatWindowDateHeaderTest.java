package com.app.dream11.chat.ui;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.MessageRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bindings.AdapterChatDateHeaderBinding;
import o.OtherChatMessageBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window lays its messages out day by day, each day's under its date
 * header row, and a tap on a reply whose parent is loaded scrolls the parent's row into view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatWindowDateHeaderTest {

    @Test
    public void eachDaysMessagesFollowItsDateHeader() throws Exception {
        long now = System.currentTimeMillis();
        // The framework's clock (which tells today from yesterday) is set to the wall clock's time.
        SystemClock.setCurrentTimeMillis(now);
        RecyclerView list = open("231", "232", Arrays.asList(record("toss at 3", now - DateUtils.DAY_IN_MILLIS),
                record("rain delay", now - 1))).getChatMessageRecyclerView();

        waitFor(() -> rows(list).size() == 4);
        assertEquals(Arrays.asList("# Yesterday", "toss at 3", "# Today", "rain delay"), rows(list));
    }

    @Test
    public void tapOnAReplyScrollsItsParentIntoView() throws Exception {
        long now = System.currentTimeMillis();
        long parentTime = now - DateUtils.DAY_IN_MILLIS;
        List<String[]> records = new ArrayList<>();
        records.add(record("who opens?", parentTime));
        for (int i = 0; i < 30; i++) records.add(record("ball " + i, now - 100 + i));
        // A reply's data carries its parent as the app sends it (its text, id and time, its sender).
        records.add(new String[] {"Rohit, surely", String.valueOf(now - 1),
                "{\"parent_message\":\"{\\\"version\\\":1,\\\"customType\\\":\\\"\\\","
                + "\\\"messageText\\\":\\\"who opens?\\\",\\\"messageId\\\":1,"
                + "\\\"messageTimestamp\\\":" + parentTime + ",\\\"senderReply\\\":{\\\"userId\\\":\\\"242\\\","
                + "\\\"nickName\\\":\\\"Asha\\\"}}\"}"});
        GroupChatWindowFragment fragment = open("241", "242", records);
        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 34);
        list.scrollToPosition(33);
        waitFor(() -> replyQuote(list) != null);
        assertNull(LocalChatApp.messageRow(list, "who opens?"));

        View quote = replyQuote(list);
        LocalChatApp.singleTap(quote);
        waitFor(() -> LocalChatApp.messageRow(list, "who opens?") != null);

        View shown = LocalChatApp.messageRow(list, "who opens?");
        assertNotNull(shown);
        assertTrue(shown.getTop() >= 0 && shown.getBottom() <= list.getHeight());
    }

    /** A plain message: its text and time. */
    private static String[] record(String text, long time) {
        return new String[] {text, String.valueOf(time), null};
    }

    /**
     * Signs {@code me} in; {@code other} makes a group with {@code me} and sends the messages (text,
     * time and, for a reply, its data); the group's window opens.
     */
    private static GroupChatWindowFragment open(String me, String other, List<String[]> records) throws Exception {
        LocalChatApp.signIn(Integer.parseInt(me));
        LocalChatApp.installPresenters();
        String url = LocalChatApp.createGroup(other, me, "Day by day");
        for (String[] record : records) {
            MessageRecord sent = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, other,
                    Long.parseLong(record[1]));
            sent.setMessage(record[0]);
            if (record[2] != null) {
                sent.setCustomType("REPLY_MESSAGE");
                sent.setData(record[2]);
            }
            SendbirdChat.getService().sendMessage(url, sent);
        }
        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);
        waitFor(() -> fragment.getGroupChatWindowPresenter().getChatChannel() != null);
        return fragment;
    }

    /** The list's rows as shown: a header as "# " and its text, a message row as its text. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            ViewDataBinding binding = DataBindingUtil.getBinding(child);
            TextView text = child.findViewById(R.id.row_message_text);
            if (binding instanceof AdapterChatDateHeaderBinding) {
                rows.add("# " + ((AdapterChatDateHeaderBinding) binding).dateText.getText());
            } else if (text != null) {
                rows.add(text.getText().toString());
            }
        }
        return rows;
    }

    /** The quoted parent in the shown reply row, or null. */
    private static View replyQuote(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof OtherChatMessageBindingImpl) return LocalChatApp.flexbox(binding.getRoot());
        }
        return null;
    }
}
