package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;
import common.AnalyticsDispatcher;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.app.dream11.chat.LocalChatApp;

import com.app.dream11.chat.LocalGraphQl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the launcher activity shows the one-to-one window for a one-to-one channel
 * of the local chat service (its list shows the channel's message), and accepting the request
 * sends the accept mutation to the local GraphQL service; declining and blocking sends its own; the
 * header shows the opponent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OneToOneChatWindowFragmentTest {
    private GraphQlStubServer server;

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void showsTheChannelAndAcceptsTheRequest() throws Exception {
        server = graphQl.start();
        server.answer("AcceptMessageRequest", "{\"data\":{\"acceptMessageRequestV2\":true}}");
        AtomicReference<String> url = new AtomicReference<>();
        OneToOneChatWindowFragment fragment = open(61, 62, url);

        RecyclerView list = fragment.getChatMessageRecyclerView();
        List<String> texts = new ArrayList<>();
        waitFor(() -> {
            texts.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView text = list.getChildAt(c).findViewById(com.app.dream11.R.id.row_message_text);
                if (text != null) texts.add(text.getText().toString());
            }
            return !texts.isEmpty();
        });
        assertEquals(List.of("hi, fancy a contest?"), texts);

        // The opponent's information from the GraphQL service: the skill score under the name, and
        // the bottom area from the relationship (both members have joined here: the input bar).
        OneToOneChatWindowPresenter presenter = (OneToOneChatWindowPresenter) fragment.getChatWindowPresenter();
        OneToOneChatVM page = (OneToOneChatVM) presenter.requirePageVM();
        waitFor(() -> String.valueOf(page.getChatToolbarVM().getSubtitle().get()).startsWith("Skill Score"));
        assertTrue(String.valueOf(page.getChatToolbarVM().getSubtitle().get()).startsWith("Skill Score: 1234"));
        assertTrue(page.getShouldShowChatInputbar().get());
        presenter.acceptChannelInvitation();
        waitFor(() -> server.lastRequest("AcceptMessageRequest") != null);
        assertTrue(server.lastRequest("AcceptMessageRequest").contains(url.get()));
    }

    /**
     * With both members joined (the input bar shown once the GraphQL service has told the relationship),
     * a text typed and sent from the window is stored in the channel by the local chat service as the user's.
     */
    @Test
    public void sentTextIsStoredInTheChannel() throws Exception {
        server = graphQl.start();
        AtomicReference<String> url = new AtomicReference<>();
        OneToOneChatWindowFragment fragment = open(69, 70, url);
        OneToOneChatVM page = (OneToOneChatVM) ((OneToOneChatWindowPresenter) fragment.getChatWindowPresenter()).requirePageVM();
        waitFor(() -> page.getShouldShowChatInputbar().get());

        fragment.getInputChatMessageView().setText("count me in");
        fragment.requireActivity().findViewById(com.app.dream11.R.id.send_button).performClick();
        AtomicReference<com.sendbird.android.message.BaseMessage> last = new AtomicReference<>();
        waitFor(() -> {
            GroupChannel.getChannel(url.get(), (channel, e) -> last.set(channel.getLastMessage()));
            return last.get() != null && "count me in".equals(last.get().getMessage());
        });
        assertEquals("count me in", last.get().getMessage());
        assertEquals("69", last.get().getSender().getUserId());
    }

    /** Declining the request and blocking its sender sends the decline-and-block mutation for the channel and the sender. */
    @Test
    @Config(shadows = ShadowReactBridge.class, instrumentedPackages = "com.facebook.react.bridge")
    public void declinesTheRequestAndBlocksTheSender() throws Exception {
        server = graphQl.start();
        server.answer("DeclineAndBlockRequest", "{\"data\":{\"declineAndBlockV2\":{\"__typename\":\"GeneralResponse\","
                + "\"message\":\"blocked\",\"status\":\"BLOCK\"}}}");
        AtomicReference<String> url = new AtomicReference<>();
        OneToOneChatWindowFragment fragment = open(63, 64, url);
        OneToOneChatWindowPresenter presenter = (OneToOneChatWindowPresenter) fragment.getChatWindowPresenter();
        waitFor(() -> presenter.getOneToOneChatChannel() != null && presenter.getUserGuid() != null);

        presenter.rejectAndBlockOpponent();
        waitFor(() -> server.lastRequest("DeclineAndBlockRequest") != null);
        String request = server.lastRequest("DeclineAndBlockRequest");
        assertTrue(request, request.contains(url.get()) && request.contains("g-64"));
    }

    /**
     * The window's header (the toolbar layout that the app's mapper binds as core.ChatToolbarBindingImpl)
     * shows the opponent's team name and, once the GraphQL service answers, the skill score.
     */
    @Test
    public void headerShowsTheOpponentAndTheSkillScore() throws Exception {
        server = graphQl.start();
        SendbirdChat.getService().user("128").setNickname("Rahul XI");
        OneToOneChatWindowFragment fragment = open(127, 128, new AtomicReference<>());
        android.view.ViewGroup header = fragment.requireView().findViewById(com.app.dream11.R.id.chat_toolbar);
        List<String> texts = new ArrayList<>();
        waitFor(() -> {
            texts.clear();
            collectTexts(header, texts);
            return texts.contains("Rahul XI") && texts.stream().anyMatch(t -> t.startsWith("Skill Score: 1234"));
        });
        assertTrue(texts.toString(), texts.contains("Rahul XI") && texts.stream().anyMatch(t -> t.startsWith("Skill Score: 1234")));
    }

    /** With the opponent blocked the bottom area is the block bar, not the input bar, and a text sent anyway goes nowhere. */
    @Test
    public void blockedOpponentHidesTheInputBarAndSendsNothing() throws Exception {
        server = graphQl.start();
        AtomicReference<String> url = new AtomicReference<>();
        OneToOneChatWindowFragment fragment = open(65, 66, url, "BLOCK");
        OneToOneChatWindowPresenter presenter = (OneToOneChatWindowPresenter) fragment.getChatWindowPresenter();
        OneToOneChatVM page = (OneToOneChatVM) presenter.requirePageVM();
        waitFor(() -> page.getShouldShowBottomCTA().get());
        assertTrue(page.getShouldShowBottomCTA().get());
        assertFalse(page.getShouldShowChatInputbar().get());

        presenter.onSendTextMessageRequested("still there?", null);
        AtomicReference<String> last = new AtomicReference<>();
        waitFor(() -> {
            GroupChannel.getChannel(url.get(), (channel, e) -> last.set(channel.getLastMessage().getMessage()));
            return last.get() != null;
        });
        assertEquals("hi, fancy a contest?", last.get());
    }

    /**
     * A request the user is invited to shows the acceptance bar; its reject asks to confirm, and confirming
     * sends the decline mutation for the channel and the sender's guid, and the window closes.
     */
    @Test
    public void acceptanceBarDeclinesTheRequest() throws Exception {
        server = graphQl.start();
        server.answer("DeclineMessageRequestMutation", "{\"data\":{\"declineMessageRequestV2\":true}}");
        AtomicReference<GroupChannel> request = new AtomicReference<>();
        OneToOneChatWindowFragment fragment = openRequest(73, 74, request);
        FragmentActivity activity = fragment.requireActivity();
        android.view.View reject = fragment.requireView().findViewById(com.app.dream11.R.id.reject_view);
        assertTrue(reject.isShown());

        reject.performClick();
        idle();
        android.view.ViewGroup dialog = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<android.widget.Button> buttons = new ArrayList<>();
        collectButtons(dialog, buttons);
        buttons.get(0).performClick();
        waitFor(() -> server.lastRequest("DeclineMessageRequestMutation") != null && activity.isFinishing());
        String sent = server.lastRequest("DeclineMessageRequestMutation");
        assertTrue(sent, sent.contains("g-74") && sent.contains(request.get().getUrl()));
        assertTrue(activity.isFinishing());
    }

    /**
     * The acceptance bar's accept sends the accept mutation; once the chat service has joined the user
     * to the channel (as the request's acceptance does there), the input bar replaces the bar and a
     * text sent from it is stored as the user's.
     */
    @Test
    public void acceptingFromTheAcceptanceBarLetsTheUserSend() throws Exception {
        server = graphQl.start();
        server.answer("AcceptMessageRequest", "{\"data\":{\"acceptMessageRequestV2\":true}}");
        AtomicReference<GroupChannel> request = new AtomicReference<>();
        OneToOneChatWindowFragment fragment = openRequest(75, 76, request);
        android.view.View accept = fragment.requireView().findViewById(com.app.dream11.R.id.accept_view);
        assertTrue(accept.isShown());

        // The request's acceptance joins the user to the channel on the chat service.
        request.get().acceptInvitation(null);
        idle();
        accept.performClick();
        waitFor(() -> server.lastRequest("AcceptMessageRequest") != null);
        assertTrue(server.lastRequest("AcceptMessageRequest").contains("g-76"));
        OneToOneChatVM page = (OneToOneChatVM) ((OneToOneChatWindowPresenter) fragment.getChatWindowPresenter()).requirePageVM();
        waitFor(() -> page.getShouldShowChatInputbar().get());
        frame();
        assertTrue(fragment.getInputChatMessageView().isShown());
        assertFalse(accept.isShown());
        fragment.getInputChatMessageView().setText("deal");
        fragment.requireActivity().findViewById(com.app.dream11.R.id.send_button).performClick();
        AtomicReference<com.sendbird.android.message.BaseMessage> last = new AtomicReference<>();
        waitFor(() -> {
            GroupChannel.getChannel(request.get().getUrl(), (channel, e) -> last.set(channel.getLastMessage()));
            return last.get() != null && "deal".equals(last.get().getMessage());
        });
        assertEquals("75", last.get().getSender().getUserId());
    }

    /** Signs in {@code me}, invites them to a one-to-one request from {@code other}, and shows its window with the acceptance bar. */
    private OneToOneChatWindowFragment openRequest(int me, int other, AtomicReference<GroupChannel> request) throws Exception {
        server.answer("GetOpponentInformationForChatWindow", "{\"data\":{\"user\":{\"__typename\":\"User\",\"userGuid\":\"g-" + other + "\","
                + "\"relationStatus\":\"NOT_CONNECTED\",\"skillScoreTotal\":null,\"headToHeadScore\":null}}}");
        LocalChatApp.signIn(me);
        SendbirdChat.connect(String.valueOf(other), "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setCustomType("DM");
        GroupChannel.createChannel(params, (channel, e) -> request.set(channel));
        idle();
        request.get().invite(Collections.singletonList(String.valueOf(me)), null);
        SendbirdChat.connect(String.valueOf(me), "token", null);
        idle();
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        OneToOneChatWindowFragment fragment = new OneToOneChatWindowFragment();
        fragment.setFlowState(new OneToOneChatFlowState(request.get().getUrl(), false, "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        OneToOneChatVM page = (OneToOneChatVM) ((OneToOneChatWindowPresenter) fragment.getChatWindowPresenter()).requirePageVM();
        waitFor(() -> page.getShouldShowBottomAcceptance().get());
        assertTrue(page.getShouldShowBottomAcceptance().get());
        frame();
        return fragment;
    }

    /** Runs the binding's pending frame, so the views show what the page VM says. */
    private static void frame() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void collectButtons(android.view.View view, List<android.widget.Button> buttons) {
        if (view instanceof android.widget.Button) buttons.add((android.widget.Button) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectButtons(((android.view.ViewGroup) view).getChildAt(i), buttons);
        }
    }

    /**
     * The blocked bar's "Unblock and Follow" sends the unblock-and-follow mutation for the opponent's guid
     * (from the GraphQL service's opponent information); the window then asks for the relationship again
     * and, no longer blocked, shows the input bar.
     */
    @Test
    public void blockedBarUnblocksAndFollowsTheOpponent() throws Exception {
        server = graphQl.start();
        server.answer("UnblockAndFollowMutation", "{\"data\":{\"unblockAndFollow\":{\"__typename\":\"ActionResponse\","
                + "\"status\":\"FOLLOWING\",\"responseMessage\":\"Unblocked\"}}}");
        OneToOneChatWindowFragment fragment = open(71, 72, new AtomicReference<>(), "BLOCK");
        OneToOneChatVM page = (OneToOneChatVM) ((OneToOneChatWindowPresenter) fragment.getChatWindowPresenter()).requirePageVM();
        waitFor(() -> page.getShouldShowBottomCTA().get());
        assertEquals("Unblock and Follow", page.getBottomCTA().get().getCtaText());
        frame();

        server.answer("GetOpponentInformationForChatWindow", "{\"data\":{\"user\":{\"__typename\":\"User\",\"userGuid\":\"g-72\","
                + "\"relationStatus\":\"FOLLOWING\",\"skillScoreTotal\":null,\"headToHeadScore\":null}}}");
        app.OneToOneChatBinding binding = androidx.databinding.DataBindingUtil.getBinding(fragment.requireView());
        assertTrue(binding.ctaButton.isShown());
        assertEquals("Unblock and Follow", binding.ctaButton.getText().toString());
        binding.ctaButton.performClick();
        waitFor(() -> page.getShouldShowChatInputbar().get());
        String request = server.lastRequest("UnblockAndFollowMutation");
        assertTrue(request, request.contains("g-72"));
        assertTrue(page.getShouldShowChatInputbar().get());
    }

    /**
     * Leaving the window reports ChatClosed in house as the first commit's o.ChatClosed builds it: the
     * messages sent under "noOfMessages" and the time spent under "timeSpent".
     */
    @Test
    public void leavingTheWindowTracksChatClosed() throws Exception {
        server = graphQl.start();
        OneToOneChatWindowFragment fragment = open(67, 68, new AtomicReference<>());
        OneToOneChatWindowPresenter presenter = (OneToOneChatWindowPresenter) fragment.getChatWindowPresenter();
        waitFor(() -> presenter.getOneToOneChatChannel() != null);
        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.getDefault();
        dispatcher.drain();

        fragment.onBackPressed();
        AtomicReference<Map<String, Object>> closed = new AtomicReference<>();
        waitFor(() -> {
            for (AnalyticsDispatcher.Dispatched queued : dispatcher.getQueued()) {
                if ("ChatClosed".equals(queued.name)) closed.set(queued.properties);
            }
            return closed.get() != null;
        });
        assertEquals(0, closed.get().get("noOfMessages"));
        assertTrue(closed.get().toString(), closed.get().containsKey("timeSpent"));
    }

    private static void collectTexts(android.view.View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** Signs in {@code me}, opens a one-to-one channel from {@code other} with one message, and shows its window. */
    private OneToOneChatWindowFragment open(int me, int other, AtomicReference<String> url) throws Exception {
        return open(me, other, url, "NOT_CONNECTED");
    }

    private OneToOneChatWindowFragment open(int me, int other, AtomicReference<String> url, String relation) throws Exception {
        server.answer("GetOpponentInformationForChatWindow", "{\"data\":{\"user\":{\"__typename\":\"User\",\"userGuid\":\"g-" + other + "\","
                + "\"relationStatus\":\"" + relation + "\",\"skillScoreTotal\":{\"__typename\":\"SkillScore\",\"totalScore\":1234},"
                + "\"headToHeadScore\":null}}}");
        LocalChatApp.signIn(me);
        SendbirdChat.connect(String.valueOf(other), "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList(String.valueOf(me)));
        params.setName("Opener");
        params.setCustomType("DM");
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams("hi, fancy a contest?"), null);
        });
        idle();
        LocalChatApp.installPresenters();

        FragmentActivity activity = LocalChatApp.launch();
        // As the React host's native view opens the "DMChatWindow" route: the window's flow state.
        OneToOneChatWindowFragment fragment = new OneToOneChatWindowFragment();
        fragment.setFlowState(new OneToOneChatFlowState(url.get(), false, "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
