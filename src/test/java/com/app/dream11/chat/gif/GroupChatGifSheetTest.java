package com.app.dream11.chat.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.ui.BaseChatWindowFragment;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.host.ShadowSoLoader;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.local.LocalGiphyServer;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;

import common.GifBottomSheetBinding;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window on a channel of the local chat service: the GIF button opens
 * the GIF sheet, whose grid shows the GIFs that the local GIF search service (setting giphy.api.url)
 * finds for the sheet's first search; a tap on one picks it (kept among the recents), closes the sheet
 * and sends it to the channel as a GIF message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupChatGifSheetTest {
    private LocalGiphyServer giphy;

    @After
    public void tearDown() {
        System.clearProperty(GPHContent.SETTING);
        if (giphy != null) giphy.stop();
    }

    @Test
    public void gifButtonOpensTheSheetWithTheLocalSearchResultsAndThePickedGifIsSent() throws Exception {
        giphy = new LocalGiphyServer(0).add("gifs",
                new LocalGiphyServer.Item("gif-s21-cheer", "AcmeSports cheer", "http://127.0.0.1/gif-s21-cheer.gif", 200, 100)).start();
        System.setProperty(GPHContent.SETTING, giphy.getUrl());

        LocalChatApp.signIn(91);
        String url = LocalChatApp.createGroup("91", "92", "Sunday XI");
        FragmentActivity activity = LocalChatApp.launch();
        GroupChatWindowFragment window = new GroupChatWindowFragment();
        window.setFlowState(new GroupChatFlowState(url, "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, window).commitNow();
        idle();

        activity.findViewById(com.app.dream11.R.id.add_gif_button).performClick();
        idle();
        GifBottomSheet sheet = (GifBottomSheet) window.getChildFragmentManager().findFragmentByTag(BaseChatWindowFragment.GIF_SHEET_TAG);
        assertNotNull(sheet);
        GiphyGridView grid = ((GifBottomSheetBinding) sheet.getRootBinding()).giphyGrid;
        RecyclerView.ViewHolder cell = null;
        for (int i = 0; i < 100 && cell == null; i++) {
            idle();
            Thread.sleep(50);
            cell = grid.findViewHolderForAdapterPosition(0);
        }
        assertNotNull(cell);
        assertEquals(1, grid.getAdapter().getItemCount());

        cell.itemView.performClick();
        idle();
        Media picked = Giphy.getRecents().getMedia().get(0);
        assertEquals("gif-s21-cheer", picked.getId());
        assertEquals("http://127.0.0.1/gif-s21-cheer.gif", picked.getUrl());
        assertTrue(window.getChildFragmentManager().findFragmentByTag(BaseChatWindowFragment.GIF_SHEET_TAG) == null
                || !sheet.isAdded());
        AtomicReference<BaseMessage> last = new AtomicReference<>();
        for (int i = 0; i < 100 && last.get() == null; i++) {
            idle();
            Thread.sleep(50);
            GroupChannel.getChannel(url, (channel, e) -> last.set(channel.getLastMessage()));
        }
        assertEquals("GIF_STICKER_MESSAGE", last.get().getCustomType());
        assertTrue(last.get().getData().contains("gif-s21-cheer"));
        assertEquals("91", last.get().getSender().getUserId());
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
