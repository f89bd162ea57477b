package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.PopupMenuItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import o.ChatToolbarBinding;
import o.DataViewEvent;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.stubs.GraphQlStubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the app's start, the one-to-one window for an accepted DM channel of the local chat service
 * shows its options menu: the items' texts are the strings the presenter reads by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OneToOneChatMenuTest {
    private final AtomicReference<String> url = new AtomicReference<>();

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void menuOfAnAcceptedChatListsItsItems() throws Exception {
        OneToOneChatWindowPresenter presenter = (OneToOneChatWindowPresenter) openWindow().getChatWindowPresenter();

        List<String> titles = new ArrayList<>();
        presenter.onCreateView(event -> {
            if (event instanceof DataViewEvent && ((DataViewEvent) event).getType() == 10) {
                for (Object item : (List<?>) ((DataViewEvent) event).getData()) titles.add(((PopupMenuItem) item).getTitle());
            }
        });
        presenter.onMoreOptionClicked();
        waitFor(() -> !titles.isEmpty());
        assertEquals(List.of("Mute Notifications", "Exit Chat", "Block User"), titles);
    }

    /**
     * A tap on the header's menu button opens the items in a menu sheet (the written row binding);
     * a tap on "Mute Notifications" closes it and turns the channel's pushes off on the local chat service.
     */
    @Test
    public void menuSheetMutesTheChat() throws Exception {
        OneToOneChatWindowFragment fragment = openWindow();
        ChatToolbarBinding header = DataBindingUtil.getBinding(fragment.requireView().findViewById(com.app.dream11.R.id.chat_toolbar));
        header.badge.performClick();
        idle();
        Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("chat_window_menu");
        List<TextView> rows = new ArrayList<>();
        collectTexts(sheet.requireView(), rows);
        assertEquals(3, rows.size());
        assertEquals("Mute Notifications", rows.get(0).getText().toString());

        ((View) rows.get(0).getParent()).performClick();
        AtomicReference<GroupChannel.PushTriggerOption> option = new AtomicReference<>();
        waitFor(() -> {
            GroupChannel.getChannel(url.get(), (channel, e) -> option.set(channel.getMyPushTriggerOption()));
            idle();
            return option.get() == GroupChannel.PushTriggerOption.OFF;
        });
        assertEquals(GroupChannel.PushTriggerOption.OFF, option.get());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("chat_window_menu"));
    }

    /**
     * A tap on "Block User" in the menu sheet opens the block sheet; its block view sends the block
     * mutation for the opponent (user 82) to the GraphQL service; on the answer the sheet and the window close.
     */
    @Test
    public void menuSheetBlocksTheOpponent() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("BlockMutation", "{\"data\":{\"blockV2\":{\"__typename\":\"GeneralResponse\",\"message\":\"Blocked\",\"status\":\"BLOCK\"}}}");
        OneToOneChatWindowFragment fragment = openWindow();
        ChatToolbarBinding header = DataBindingUtil.getBinding(fragment.requireView().findViewById(com.app.dream11.R.id.chat_toolbar));
        header.badge.performClick();
        idle();
        List<TextView> rows = new ArrayList<>();
        collectTexts(fragment.getChildFragmentManager().findFragmentByTag("chat_window_menu").requireView(), rows);
        assertEquals("Block User", rows.get(2).getText().toString());
        ((View) rows.get(2).getParent()).performClick();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("block_user") != null);

        List<TextView> texts = new ArrayList<>();
        collectTexts(fragment.getChildFragmentManager().findFragmentByTag("block_user").requireView(), texts);
        assertEquals("Block", texts.get(1).getText().toString());
        texts.get(1).performClick();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("block_user") == null && fragment.requireActivity().isFinishing());
        String request = server.lastRequest("BlockMutation");
        assertTrue(request, request.replace(" ", "").contains("\"secondUserId\":82"));
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("block_user"));
        assertTrue(fragment.requireActivity().isFinishing());
    }

    /**
     * A tap on "Exit Chat" in the menu sheet asks to confirm; "Exit" sends the exit mutation for the
     * opponent's guid (from the GraphQL service's opponent information) and the window closes.
     */
    @Test
    public void menuSheetExitsTheChat() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("GetOpponentInformationForChatWindow", "{\"data\":{\"user\":{\"__typename\":\"User\",\"userGuid\":\"g-82\","
                + "\"relationStatus\":\"FOLLOWING\",\"skillScoreTotal\":null,\"headToHeadScore\":null}}}");
        server.answer("ExitChannel", "{\"data\":{\"exitChannel\":true}}");
        OneToOneChatWindowFragment fragment = openWindow();
        OneToOneChatWindowPresenter presenter = (OneToOneChatWindowPresenter) fragment.getChatWindowPresenter();
        waitFor(() -> presenter.getUserGuid() != null);
        ChatToolbarBinding header = DataBindingUtil.getBinding(fragment.requireView().findViewById(com.app.dream11.R.id.chat_toolbar));
        header.badge.performClick();
        idle();
        List<TextView> rows = new ArrayList<>();
        collectTexts(fragment.getChildFragmentManager().findFragmentByTag("chat_window_menu").requireView(), rows);
        assertEquals("Exit Chat", rows.get(1).getText().toString());
        ((View) rows.get(1).getParent()).performClick();
        idle();

        List<TextView> dialog = new ArrayList<>();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), dialog);
        TextView exit = dialog.stream().filter(t -> "Exit".contentEquals(t.getText())).findFirst().get();
        exit.performClick();
        waitFor(() -> server.lastRequest("ExitChannel") != null && fragment.requireActivity().isFinishing());
        assertTrue(server.lastRequest("ExitChannel"), server.lastRequest("ExitChannel").contains("g-82"));
        assertTrue(fragment.requireActivity().isFinishing());
    }

    /** The window on a DM channel that user 82 opened with user 81 (the app's user), who accepted it. */
    private OneToOneChatWindowFragment openWindow() throws Exception {
        LocalChatApp.signIn(81);
        SendbirdChat.connect("82", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("81"));
        params.setName("Opener");
        params.setCustomType("DM");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        SendbirdChat.connect("81", "token", null);
        idle();
        GroupChannel.getChannel(url.get(), (channel, e) -> channel.acceptInvitation(null));
        idle();
        LocalChatApp.installPresenters();

        FragmentActivity activity = LocalChatApp.launch();
        OneToOneChatWindowFragment fragment = new OneToOneChatWindowFragment();
        fragment.setFlowState(new OneToOneChatFlowState(url.get(), false, "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        OneToOneChatWindowPresenter presenter = (OneToOneChatWindowPresenter) fragment.getChatWindowPresenter();
        waitFor(() -> presenter.getOneToOneChatChannel() != null);
        return fragment;
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) texts.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
