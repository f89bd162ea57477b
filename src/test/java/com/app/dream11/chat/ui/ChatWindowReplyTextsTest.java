package com.app.dream11.chat.ui;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.chat.LocalChatApp;
import common.ChatTimeUtils;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.MessageRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import o.DataViewEvent;
import o.OtherChatMessageBindingImpl;
import o.ReplyToMessageBinding;
import o.SectionMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * From the app's start, the group window's texts that the app's strings give: the message a reply
 * quotes (an unsupported message, an uncaptioned image), the error of a tap on a reply whose message
 * isn't loaded, the make-admin alert, and a muted member's line and its "know more".
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatWindowReplyTextsTest {

    @Test
    public void repliesQuoteAnUnsupportedMessageAndAnUncaptionedImage() throws Exception {
        GroupChatWindowFragment fragment = open("141", "142", new String[][] {
                {"vote now", parent("POLL", "", 5L)}, {"nice pic", parent("FILE_IMAGE", "", 6L)}});

        ReplyToMessageBinding poll = quoted(fragment, "vote now");
        assertEquals("Unknown", poll.senderNameView.getText().toString());
        assertEquals("This message is not supported", poll.messageTextView.getText().toString());
        ReplyToMessageBinding image = quoted(fragment, "nice pic");
        assertEquals("Asha", image.senderNameView.getText().toString());
        assertEquals("\ud83d\udcf7 Photo", image.messageTextView.getText().toString());
    }

    @Test
    public void tapOnAReplyWhoseMessageIsNotLoadedShowsItsError() throws Exception {
        GroupChatWindowFragment fragment = open("151", "152", new String[][] {{"agreed", parent("", "who bats first?", 1L)}});
        quoted(fragment, "agreed");
        waitFor(() -> !fragment.getGroupChatWindowPresenter().isPaginationMessageLoadingInProgress());

        View decor = fragment.requireActivity().getWindow().getDecorView();
        // The clock moves so that a snackbar an earlier screen left showing times out and this one shows.
        // The chat service answers on its own thread, so each turn also waits a little in real time.
        // A tap while a page loads is ignored, as is a failed fetch, so the user taps again.
        for (int i = 0; i < 100 && !LocalChatApp.texts(decor).contains("Couldn't find the original message"); i++) {
            if (i % 25 == 0 && !fragment.getGroupChatWindowPresenter().isPaginationMessageLoadingInProgress()) {
                long now = SystemClock.uptimeMillis();
                message(fragment, "agreed").getParentMessageVM().getViewLongPressListener()
                        .onMessageSingleClicked(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
            }
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(LocalChatApp.texts(decor).toString(), LocalChatApp.texts(decor).contains("Couldn't find the original message"));
    }

    @Test
    public void makeAdminAlertNamesTheMember() throws Exception {
        GroupChatWindowFragment fragment = open("161", "162", new String[0][]);
        Map<String, Object> member = new HashMap<>();
        member.put("userId", "162");
        member.put("userName", "Sam XI");
        member.put("isGroupAdmin", false);
        fragment.getGroupChatWindowPresenter().postDataViewEvent(new DataViewEvent(44, member));
        idle();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        List<String> shown = LocalChatApp.texts(alert.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Make Sam XI a group admin?"));
        assertTrue(shown.toString(), shown.contains("Sam XI will be able to manage the group's members and settings."));
        assertTrue(shown.toString(), shown.contains("Make Admin"));
    }

    @Test
    public void mutedMemberSeesWhenTheMuteEnds() throws Exception {
        long end = System.currentTimeMillis() + 3_600_000L;
        GroupChatWindowFragment fragment = open("171", "172", new String[0][], url -> {
            SendbirdChat.getService().channel(url).getMuted().add("171");
            SendbirdChat.getService().channel(url).getMutedUntil().put("171", end);
        });
        TextView line = fragment.requireActivity().findViewById(com.app.dream11.R.id.message_text);
        String expected = "You have been muted by the group admin until " + ChatTimeUtils.getChatMuteEndTimeString(end) + ". Know more";
        waitFor(() -> expected.equals(String.valueOf(line.getText())));
        assertEquals(expected, line.getText().toString());
        assertEquals(View.VISIBLE, line.getVisibility());
    }

    /** The muted line's "know more" hands the window the community guidelines' URL (event 20). */
    @Test
    public void mutedLinesKnowMoreHandsTheCommunityGuidelines() throws Exception {
        GroupChatWindowFragment fragment = open("181", "182", new String[0][], url -> {
            SendbirdChat.getService().channel(url).getMuted().add("181");
            SendbirdChat.getService().channel(url).getMutedUntil().put("181", System.currentTimeMillis() + 3_600_000L);
        });
        TextView line = fragment.requireActivity().findViewById(com.app.dream11.R.id.message_text);
        waitFor(() -> line.getText() instanceof Spanned
                && ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class).length > 0);
        List<Object> handed = new java.util.ArrayList<>();
        fragment.getGroupChatWindowPresenter().onCreateView(e -> {
            if (e instanceof DataViewEvent && ((DataViewEvent) e).getType() == 20) handed.add(((DataViewEvent) e).getData());
        });
        ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class)[0].onClick(line);
        waitFor(() -> !handed.isEmpty());
        assertEquals(fragment.getGroupChatWindowPresenter().getChatFeature().getCommunityGuidelinesUrl(), handed.get(0));
    }

    /** A reply's data as the app sends it: its parent message (type, text, time) from Asha. */
    private static String parent(String customType, String text, long timestamp) {
        return "{\"parent_message\":\"{\\\"version\\\":1,\\\"customType\\\":\\\"" + customType + "\\\","
                + "\\\"messageText\\\":\\\"" + text + "\\\",\\\"messageId\\\":" + (900 + timestamp) + ","
                + "\\\"messageTimestamp\\\":" + timestamp + ",\\\"senderReply\\\":{\\\"userId\\\":\\\"142\\\",\\\"nickName\\\":\\\"Asha\\\"}}\"}";
    }

    /** Signs {@code me} in; {@code other} makes a group with {@code me} and sends the replies (text, data); the window opens. */
    private static GroupChatWindowFragment open(String me, String other, String[][] replies) throws Exception {
        return open(me, other, replies, url -> { });
    }

    private static GroupChatWindowFragment open(String me, String other, String[][] replies,
                                                java.util.function.Consumer<String> server) throws Exception {
        LocalChatApp.signIn(Integer.parseInt(me));
        LocalChatApp.installPresenters();
        String url = LocalChatApp.createGroup(other, me, "Super Overs");
        for (String[] reply : replies) {
            MessageRecord record = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, other,
                    System.currentTimeMillis());
            record.setMessage(reply[0]);
            record.setCustomType("REPLY_MESSAGE");
            record.setData(reply[1]);
            SendbirdChat.getService().sendMessage(url, record);
        }
        server.accept(url);
        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url);
        waitFor(() -> fragment.getGroupChatWindowPresenter().getChatChannel() != null);
        return fragment;
    }

    /** The quoted message of the reply row with that text, as the window's list shows it. */
    private static ReplyToMessageBinding quoted(GroupChatWindowFragment fragment, String text) throws InterruptedException {
        RecyclerView list = fragment.getChatMessageRecyclerView();
        AtomicReference<ReplyToMessageBinding> found = new AtomicReference<>();
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                if (row instanceof OtherChatMessageBindingImpl
                        && text.equals(((OtherChatMessageBindingImpl) row).textMessage.getText().toString())) {
                    found.set(DataBindingUtil.getBinding(LocalChatApp.flexbox(row.getRoot())));
                }
            }
            return found.get() != null;
        });
        assertNotNull(text, found.get());
        return found.get();
    }

    private static ChatMessageVM message(GroupChatWindowFragment fragment, String text) {
        for (SectionMap.Entry<?, ChatMessageVM> section : fragment.getChatWindowPresenter().getChatWindowVM().getMessages().sections()) {
            for (ChatMessageVM vm : section.getMessages()) {
                if (text.equals(vm.getIMessage().getMessage())) return vm;
            }
        }
        throw new AssertionError(text);
    }
}
