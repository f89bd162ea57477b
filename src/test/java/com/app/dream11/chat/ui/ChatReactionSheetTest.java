package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import com.app.dream11.R;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheet;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;
import com.google.android.material.tabs.TabLayout;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import o.SectionMap;
import com.app.dream11.chat.LocalGraphQl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, a long press on a message's reactions in the group window opens the
 * "all reactions" sheet over the window: a tab per reaction with its count, on a page of the
 * reaction's users (their details from the GraphQL stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatReactionSheetTest {
    private GraphQlStubServer server;

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void longPressOnReactionsOpensTheSheet() throws Exception {
        server = graphQl.start();
        server.answer("ReactionUserDetailsQuery", "{\"data\":{\"reactionUserDetails\":[{\"__typename\":\"User\","
                + "\"id\":\"102\",\"teamName\":\"Team Two\",\"profilePicUrl\":null,\"userFullName\":\"Two\",\"userGuid\":\"g102\"}]}}");
        LocalChatApp.signIn(101);
        LocalChatApp.installPresenters();
        SendbirdChat.connect("102", "token", null);
        LocalChatApp.idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("101"));
        params.setName("Reactions XI");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams("what a catch"), (message, e2) ->
                    channel.addReaction(message, "trophy", null));
        });
        LocalChatApp.idle();

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());

        ChatMessageVM message = null;
        for (int i = 0; i < 100 && message == null; i++) {
            LocalChatApp.idle();
            Thread.sleep(50);
            for (SectionMap.Entry<?, ChatMessageVM> section : fragment.getChatWindowPresenter().getChatWindowVM().getMessages().sections()) {
                for (ChatMessageVM vm : section.getMessages()) {
                    if ("what a catch".equals(vm.getIMessage().getMessage())) message = vm;
                }
            }
        }
        assertNotNull(message);

        message.getReactionListener().onReactionLongClicked();
        LocalChatApp.idle();

        ChatReactionViewAllBottomSheet sheet = (ChatReactionViewAllBottomSheet)
                fragment.getChildFragmentManager().findFragmentByTag(BaseChatWindowFragment.REACTIONS_SHEET_TAG);
        assertNotNull(sheet);
        TabLayout tabs = sheet.requireView().findViewById(R.id.reactionsTabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals("trophy", tabs.getTabAt(0).getTag());
        assertEquals("1", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTabCountValue)).getText().toString());
        // The reaction's page lists the user who reacted, with the details the server gives.
        TextView team = null;
        for (int i = 0; i < 100 && team == null; i++) {
            LocalChatApp.idle();
            Thread.sleep(50);
            team = findTeam(sheet.requireView());
        }
        assertNotNull(team);
        assertEquals("Team Two", team.getText().toString());
    }

    private static TextView findTeam(android.view.View root) {
        android.view.View view = root.findViewById(R.id.teamNameView);
        return view instanceof TextView && ((TextView) view).getText().length() > 0 ? (TextView) view : null;
    }
}
