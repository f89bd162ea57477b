package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import java.util.function.BooleanSupplier;
import o.DataViewEvent;
import com.app.dream11.chat.LocalChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the one-to-one window for an accepted DM channel of the local chat service
 * shows its options menu: the items' texts are the strings the presenter reads by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OneToOneChatMenuTest {

    @Test
    public void menuOfAnAcceptedChatListsItsItems() throws Exception {
        LocalChatApp.signIn(81);
        SendbirdChat.connect("82", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
