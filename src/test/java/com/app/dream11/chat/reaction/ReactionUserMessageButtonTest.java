package com.app.dream11.chat.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.DataViewEvent;
import com.app.dream11.chat.LocalGraphQl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reactions sheet's page of reacting users, as the sheet adds it: a user's message button asks the
 * server for the chat with them, and a chat that exists opens as the DM window (from a profile, source
 * "reaction_bottom_sheet") even when the connection is a block, as the first commit's o.ChatActionHandler
 * tells the message button's order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ReactionUserMessageButtonTest {
    private GraphQlStubServer server;

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void messageButtonOpensTheExistingDmEvenWhenBlocked() throws Exception {
        server = graphQl.start();
        server.answer("ReactionUserDetailsQuery", "{\"data\":{\"reactionUserDetails\":[{\"__typename\":\"User\","
                + "\"id\":\"102\",\"teamName\":\"Team Two\",\"profilePicUrl\":null,\"userFullName\":\"Two\",\"userGuid\":\"g102\"}]}}");
        server.answer("ChannelAndConnectionInfoQuery", "{\"data\":{\"startChat\":{\"__typename\":\"ChannelAndConnectionInfo\","
                + "\"channelInfo\":{\"__typename\":\"ChannelInfo\",\"channelUrl\":\"dm-102\",\"customType\":\"DM\"},\"connectionInfo\":\"BLOCK\"}}}");
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        ChatReactionListingFragment page = new ChatReactionListingFragment();
        page.setFlowState(new ChatReactionUserListingFlowState(new ArrayList<>(Arrays.asList(
                new ChatReactionModel("trophy", new ArrayList<>(Arrays.asList("102"))))), 42L, "group-1", "101", false));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<Object> events = new ArrayList<>();
        page.getPresenter().onCreateView(events::add);

        List<ChatReactionUserItemVM> users = page.getPresenter().requirePageVM().getUserList();
        LocalChatApp.waitFor(() -> !users.isEmpty());
        users.get(0).getMessageButtonClickHandler().invoke();
        LocalChatApp.waitFor(() -> dmEvent(events) != null);

        DataViewEvent opened = dmEvent(events);
        assertNotNull(opened);
        OneToOneChatFlowState dm = (OneToOneChatFlowState) opened.getData();
        assertEquals("dm-102", dm.getChatUrl());
        assertEquals(true, dm.getExtra("isFromProfile"));
        assertEquals("reaction_bottom_sheet", dm.getScreenOpenedFrom());
    }

    private static DataViewEvent dmEvent(List<Object> events) {
        for (Object event : events) {
            if (event instanceof DataViewEvent && ((DataViewEvent) event).getType() == ChatReactionListingPresenter.OPEN_DM_CHAT) {
                return (DataViewEvent) event;
            }
        }
        return null;
    }
}
