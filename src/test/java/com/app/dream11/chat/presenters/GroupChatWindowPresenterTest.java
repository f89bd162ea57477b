package com.app.dream11.chat.presenters;

import static com.app.dream11.chat.ChatTestServices.services;
import static org.junit.Assert.assertEquals;
import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;

import androidx.databinding.Observable;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.reaction.ChatReactionItemVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.IAppDataProvider;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import common.AnalyticsDispatcher;
import common.AppPreferences;
import common.ResourceProvider;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import o.Reaction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The group window's presenter adds a reaction to a message of its channel on the local chat service. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupChatWindowPresenterTest {
    @Test
    public void addsAReaction() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        ChatMessageVM message = presenter.getChatWindowVM().getMessages().lastMessage();

        presenter.onMessageReactionClicked(message,
                new ChatReactionItemVM(new Reaction(0, "", "", "trophy", 0), null));
        waitFor(() -> message.getReactions().getCount().get() == 1);
        com.sendbird.android.message.Reaction reaction =
                message.getIMessage().getSendbirdBaseMessage().getReactions().get(0);
        assertEquals("trophy", reaction.getKey());
        assertEquals(Collections.singletonList("31"), reaction.getUserIds());
        assertEquals(Integer.valueOf(1), message.getReactions().getCount().get());
    }

    /** Another member's new message (the chat SDK's channel handler) joins the open window's list. */
    @Test
    public void showsAnotherMembersNewMessage() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        GroupChannel other = asOtherMember(presenter);
        SendbirdChat.connect("31", "token", null);
        other.sendUserMessage(new UserMessageCreateParams("who won?"), null);
        waitFor(() -> "who won?".equals(presenter.getChatWindowVM().getMessages().lastMessage().getIMessage().getMessage()));
        assertEquals("who won?", presenter.getChatWindowVM().getMessages().lastMessage().getIMessage().getMessage());
        assertEquals("32", presenter.getChatWindowVM().getMessages().lastMessage().getIMessage().getSenderId());
    }

    /** Another member's reaction on a listed message (the SDK's reaction event) shows on its reaction row. */
    @Test
    public void showsAnotherMembersReaction() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        ChatMessageVM message = presenter.getChatWindowVM().getMessages().lastMessage();
        GroupChannel other = asOtherMember(presenter);
        SendbirdChat.connect("31", "token", null);
        other.addReaction(other.getLastMessage(), "trophy", null);
        waitFor(() -> message.getReactions().getCount().get() == 1);
        assertEquals(Integer.valueOf(1), message.getReactions().getCount().get());
        assertEquals(Collections.singletonList("32"),
                message.getIMessage().getSendbirdBaseMessage().getReactions().get(0).getUserIds());
    }

    /** The admin sheet's cancel goes out as the first commit's ConfirmationPopup, for the window's channel. */
    @Test
    public void adminConfirmationCancelIsTrackedForTheChannel() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        AnalyticsDispatcher.getDefault().drain();
        presenter.sendGroupAdminConfirmationPopupEvent("cancel", "GroupAdminAdditionFlow");
        AnalyticsDispatcher.Dispatched event = dispatched("ConfirmationPopup");
        assertEquals(presenter.getChatChannel().getChannelUrl(), event.properties.get("channelUrl"));
        assertEquals("GroupAdminAdditionFlow", event.properties.get("confirmation_type"));
    }

    /** The exit-or-block sheet's cancel and the leaderboard band's scroll are tracked for the window's channel. */
    @Test
    public void exitSheetCancelAndBandScrollAreTracked() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        AnalyticsDispatcher.getDefault().drain();
        presenter.onPopUpCancelClicked();
        presenter.onBandScrolled();
        String url = presenter.getChatChannel().getChannelUrl();
        assertEquals(url, dispatched("ExitGroupPopupCanceled").properties.get("channelUrl"));
        assertEquals(url, dispatched("Scrolled").properties.get("channelUrl"));
    }

    /** The message list's jump-to-bottom and a contest card's STR info taps are tracked (the shared window presenter). */
    @Test
    public void jumpToBottomAndStrInfoTapsAreTracked() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        AnalyticsDispatcher.getDefault().drain();
        presenter.getChatWindowVM().getOnScrollToBottomClicked().invoke();
        presenter.onStrInfoIconClicked("t7", "Top 50% win");
        assertEquals(presenter.getChatChannel().getChannelUrl(),
                dispatched("JumpToBottomClicked").properties.get("channelUrl"));
        AnalyticsDispatcher.Dispatched strInfo = dispatched("StrInfoClicked");
        assertEquals("t7", strInfo.properties.get("contestId"));
        assertEquals("Top 50% win", strInfo.properties.get("tooltipMessage"));
    }

    /** A GIF search that the sheet reports is tracked as the first commit's SearchTagSelected, under its keys. */
    @Test
    public void gifSearchIsTrackedAsSearchTagSelected() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        AnalyticsDispatcher.getDefault().drain();
        presenter.onMediaSearch("GIF", "search", "cheer", 3);
        AnalyticsDispatcher.Dispatched search = dispatched("SearchTagSelected");
        assertEquals("cheer", search.properties.get("search_keyword"));
        assertEquals(3, search.properties.get("search_result_count"));
    }

    /** The group frozen while its window is open (the chat feature's FREEZE event) reaches the window's send rule. */
    @Test
    public void freezingTheOpenGroupReachesTheSendRule() throws Exception {
        GroupChatWindowPresenter presenter = startOnNewChannel();
        presenter.getChatChannel().freezeChannel().subscribe();
        waitFor(() -> presenter.requirePageVM().isGroupFrozen().get());
        assertEquals(Boolean.TRUE, presenter.requirePageVM().isGroupFrozen().get());
    }

    /** The send rule reads each input's latest value: with the window open, a mute alone closes it. */
    @Test
    public void aMuteAloneClosesTheSendRule() throws Exception {
        GroupChatVM page = startOnNewChannel().requirePageVM();
        page.getCanUserSendMessage().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) { }
        });
        page.isUserMuted().set(true);
        assertEquals(Boolean.FALSE, page.getCanUserSendMessage().get());
    }

    private static AnalyticsDispatcher.Dispatched dispatched(String name) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (AnalyticsDispatcher.Dispatched queued : AnalyticsDispatcher.getDefault().getQueued()) {
                if (name.equals(queued.name)) return queued;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(name + " not sent");
    }

    /**
     * The window's channel as user 32 sees it. The in-process chat service has one connection, so
     * the other member connects; the test then connects user 31 again and the other member acts
     * (both answers run on the main thread, the reconnection first, so user 31 gets the delivery).
     */
    private static GroupChannel asOtherMember(GroupChatWindowPresenter presenter) throws Exception {
        SendbirdChat.connect("32", "token", null);
        idle();
        AtomicReference<GroupChannel> channel = new AtomicReference<>();
        GroupChannel.getChannel(presenter.getChatChannel().getChannelUrl(), (c, e) -> channel.set(c));
        idle();
        return channel.get();
    }

    /**
     * A group channel (user 32 made it with user 31, an operator, and said "toss at 3"); the window opened on
     * it as user 31.
     */
    private static GroupChatWindowPresenter startOnNewChannel() throws Exception {
        IAppDataProvider data = ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider();
        AppPreferences prefs = data.getDevice().getDatabase().getPreferences();
        prefs.putInt("user_id", 31);
        prefs.putString("sb_user_id", "31");
        prefs.putString("sb_user_token", "token");
        SendbirdChatFeature chat = new SendbirdChatFeature(data, services());
        idle();
        SendbirdChat.connect("32", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("31"));
        params.setName("Weekend XI");
        params.setCustomType("GROUP_CHAT");
        params.setOperatorUserIds(Collections.singletonList("31"));
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams("toss at 3"), null);
        });
        idle();

        GroupChatWindowPresenter presenter = new GroupChatWindowPresenter(chat,
                new ResourceProvider(RuntimeEnvironment.getApplication()));
        presenter.onStart(new GroupChatFlowState(url.get(), "test"));
        waitFor(() -> presenter.getChatWindowVM().getMessages().lastMessage() != null);
        return presenter;
    }
}
