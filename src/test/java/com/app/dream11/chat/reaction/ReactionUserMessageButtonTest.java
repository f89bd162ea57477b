package com.app.dream11.chat.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import o.DataViewEvent;
import com.app.dream11.chat.LocalGraphQl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The reactions sheet's page of reacting users, as the sheet adds it: a user's message button asks the
 * server for the chat with them, and o.ChatActionHandler picks the screen: a chat that exists opens as the
 * DM window (from a profile, source "reaction_bottom_sheet") even when the connection is a block.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ReactionUserMessageButtonTest {
    private GraphQlStubServer server;

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void messageButtonOpensTheExistingDmEvenWhenBlocked() throws Exception {
        List<Object> events = tapMessageButton("{\"__typename\":\"ChannelInfo\",\"channelUrl\":\"dm-102\",\"customType\":\"DM\"}", "BLOCK");
        LocalChatApp.waitFor(() -> event(events, ChatReactionListingPresenter.OPEN_DM_CHAT) != null);

        DataViewEvent opened = event(events, ChatReactionListingPresenter.OPEN_DM_CHAT);
        assertNotNull(opened);
        OneToOneChatFlowState dm = (OneToOneChatFlowState) opened.getData();
        assertEquals("dm-102", dm.getChatUrl());
        assertEquals(true, dm.getExtra("isFromProfile"));
        assertEquals("reaction_bottom_sheet", dm.getScreenOpenedFrom());
    }

    /** Without a channel, a block gives its warning and any other connection the message-request form. */
    @Test
    public void withoutChannelBlockWarnsAndOtherConnectionsGetTheRequestForm() throws Exception {
        List<Object> blocked = tapMessageButton("null", "BLOCKED_BY");
        LocalChatApp.waitFor(() -> event(blocked, ChatReactionListingPresenter.SHOW_WARNING_MESSAGE) != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(0x7f1204bd),
                event(blocked, ChatReactionListingPresenter.SHOW_WARNING_MESSAGE).getData());
        assertNull(event(blocked, ChatReactionListingPresenter.OPEN_MESSAGE_REQUEST_FORM));

        List<Object> notConnected = tapMessageButton("null", "NOT_CONNECTED");
        LocalChatApp.waitFor(() -> event(notConnected, ChatReactionListingPresenter.OPEN_MESSAGE_REQUEST_FORM) != null);
        MessageRequestFormFlowstate form = (MessageRequestFormFlowstate)
                event(notConnected, ChatReactionListingPresenter.OPEN_MESSAGE_REQUEST_FORM).getData();
        assertEquals(102, form.getUserId());
        assertEquals("reaction_bottom_sheet", form.getSource());
    }

    /** Opens the sheet's page of users, answers the chat look-up as given and taps the first user's message button. */
    private List<Object> tapMessageButton(String channelInfo, String connection) throws Exception {
        if (server == null) {
            server = graphQl.start();
            server.answer("ReactionUserDetailsQuery", "{\"data\":{\"reactionUserDetails\":[{\"__typename\":\"User\","
                    + "\"id\":\"102\",\"teamName\":\"Team Two\",\"profilePicUrl\":null,\"userFullName\":\"Two\",\"userGuid\":\"g102\"}]}}");
            LocalChatApp.installPresenters();
        }
        server.answer("ChannelAndConnectionInfoQuery", "{\"data\":{\"startChat\":{\"__typename\":\"ChannelAndConnectionInfo\","
                + "\"channelInfo\":" + channelInfo + ",\"connectionInfo\":\"" + connection + "\"}}}");
        FragmentActivity activity = LocalChatApp.launch();
        ChatReactionListingFragment page = new ChatReactionListingFragment();
        page.setFlowState(new ChatReactionUserListingFlowState(new ArrayList<>(Arrays.asList(
                new ChatReactionModel("trophy", new ArrayList<>(Arrays.asList("102"))))), 42L, "group-1", "101", false));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<Object> events = new CopyOnWriteArrayList<>();
        page.getPresenter().onCreateView(events::add);

        List<ChatReactionUserItemVM> users = page.getPresenter().requirePageVM().getUserList();
        LocalChatApp.waitFor(() -> !users.isEmpty());
        users.get(0).getMessageButtonClickHandler().invoke();
        return events;
    }

    private static DataViewEvent event(List<Object> events, int type) {
        for (Object event : events) {
            if (event instanceof DataViewEvent && ((DataViewEvent) event).getType() == type) {
                return (DataViewEvent) event;
            }
        }
        return null;
    }
}
