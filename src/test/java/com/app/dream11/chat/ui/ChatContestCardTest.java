package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.ChatContestCardMatch;
import com.app.dream11.chat.models.ChatContestCardMetaInfo;
import com.app.dream11.chat.models.ChatContestCardSquad;
import com.app.dream11.chat.models.ChatContestCardTour;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11Pro.R;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.local.MessageRecord;
import common.ChatContestCardBindingImpl;
import common.ChatMessageOtherBinding;
import common.ResourceProvider;
import java.util.Arrays;
import java.util.Date;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat's contest card (layout_chat_dynamic_contest_card, common.ChatContestCardBindingImpl): in
 * the group window a contest message's row holds the card, which shows its loaders until the card's
 * data comes; a card's view model shows the app's texts for its name, prize and join button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatContestCardTest {
    @Test
    public void contestMessageRowHoldsTheCardWithItsLoaders() throws Exception {
        LocalChatApp.signIn(129);
        String url = LocalChatApp.createGroup("130", "129", "Sunday league");
        MessageRecord card = new MessageRecord(SendbirdChat.getService().newMessageId(), "MESG", url, "130",
                System.currentTimeMillis());
        card.setMessage("Join my contest");
        card.setCustomType("CONTEST_CARD_MESSAGE");
        SendbirdChat.getService().sendMessage(url, card);

        RecyclerView list = LocalChatApp.openGroupWindow(url).getChatMessageRecyclerView();
        waitFor(() -> row(list) != null);
        ChatMessageOtherBinding row = row(list);
        assertNotNull(row);
        View cardTop = row.getRoot().findViewById(R.id.card_top_section);
        ChatContestCardBindingImpl cardBinding = DataBindingUtil.getBinding((View) cardTop.getParent());
        assertNotNull(cardBinding);
        assertNotNull(cardBinding.getRoot().findViewById(R.id.contest_card_footer_info));
        // No card data yet: the loaders show and the join button waits.
        assertEquals(View.VISIBLE, cardBinding.loaderTop.getRoot().getVisibility());
        assertEquals(View.VISIBLE, cardBinding.loaderBottom.getRoot().getVisibility());
        assertEquals(View.GONE, cardBinding.joinButtonView.getVisibility());
    }

    @Test
    public void cardShowsTheAppsTextsForItsContest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatContestCardBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_chat_dynamic_contest_card, null, false);
        ChatContestCardMetaInfo info = new ChatContestCardMetaInfo("c1", "INV1", "", 49.0, "\u20b91,000", 10, "\u20b949",
                "private", "PAID", false, true, 1000.0, true);
        ChatContestCardMatch match = new ChatContestCardMatch("2030-01-01T10:00:00.000Z", new ChatContestCardTour(7, "Premier League"),
                "cricket", "1", "Cricket", 11, Arrays.asList(new ChatContestCardSquad(1, "HOM", ""), new ChatContestCardSquad(2, "AWY", "")),
                info, null);
        DynamicChatContestCardVM vm = new DynamicChatContestCardVM(new ChatContestCard(match), c -> Unit.INSTANCE,
                (c, s) -> Unit.INSTANCE, new Date(), new ResourceProvider(activity), c -> null, e -> Unit.INSTANCE,
                e -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        idle();
        binding.executePendingBindings();

        // A private contest without a name, whose prize grows with its entries.
        assertEquals("Private Contest", binding.contestNameView.getText().toString());
        assertEquals("Max Prize Pool", binding.prizePoolLabelView.getText().toString());
        assertEquals("Join Contest", binding.joinButtonView.getText().toString());
    }

    private static ChatMessageOtherBinding row(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ChatMessageOtherBinding) return (ChatMessageOtherBinding) binding;
        }
        return null;
    }
}
