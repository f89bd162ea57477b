package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheet;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import o.ReactionViewAllBottomSheetBinding;
import o.SectionMap;
import com.app.dream11.chat.LocalGraphQl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The all-reactions sheet's header is bound by the app's binding (o.ReactionViewAllBottomSheetBindingImpl):
 * in a group the tabs show, and its cancel button closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ReactionSheetCancelTest {
    private GraphQlStubServer server;

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void cancelClosesTheReactionsSheet() throws Exception {
        server = graphQl.start();
        server.answer("ReactionUserDetailsQuery", "{\"data\":{\"reactionUserDetails\":[]}}");
        LocalChatApp.signIn(101);
        LocalChatApp.installPresenters();
        SendbirdChat.connect("102", "token", null);
        LocalChatApp.idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("101"));
        params.setName("Cancel XI");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams("close it"), (message, e2) ->
                    channel.addReaction(message, "trophy", null));
        });
        LocalChatApp.idle();

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());

        ChatMessageVM message = null;
        for (int i = 0; i < 100 && message == null; i++) {
            LocalChatApp.idle();
            for (SectionMap.Entry<?, ChatMessageVM> section : fragment.getChatWindowPresenter().getChatWindowVM().getMessages().sections()) {
                for (ChatMessageVM vm : section.getMessages()) {
                    if ("close it".equals(vm.getIMessage().getMessage())) message = vm;
                }
            }
        }
        assertNotNull(message);
        message.getReactionListener().onReactionLongClicked();
        LocalChatApp.idle();

        ChatReactionViewAllBottomSheet sheet = (ChatReactionViewAllBottomSheet)
                fragment.getChildFragmentManager().findFragmentByTag(BaseChatWindowFragment.REACTIONS_SHEET_TAG);
        assertNotNull(sheet);
        ReactionViewAllBottomSheetBinding binding = DataBindingUtil.getBinding(sheet.requireView());
        assertNotNull(binding);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.tabLayout.getVisibility());

        binding.imageView.performClick();
        LocalChatApp.idle();
        fragment.getChildFragmentManager().executePendingTransactions();
        assertFalse(sheet.isAdded());
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag(BaseChatWindowFragment.REACTIONS_SHEET_TAG) == null);
    }
}
