package com.app.dream11.chat.ui;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, a double tap on another member's message in the group window stores the
 * chat's first reaction on it, and no reaction bar opens after it, even when the reaction comes back
 * (and the row binds again) while the second finger is still down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class DoubleTapReactionTest {

    @Test
    public void doubleTapReactsWithoutOpeningTheReactionBar() throws Exception {
        LocalChatApp.signIn(241);
        LocalChatApp.installPresenters();
        SendbirdChat.connect("242", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("241"));
        params.setName("Taps XI");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams("googly"), null);
        });
        idle();
        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());
        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        View row = list.getChildAt(1);
        assertTrue(DataBindingUtil.getBinding(row) instanceof bindings.AdapterChatMessageOtherBinding);
        View bubble = row.findViewById(R.id.chat_bubble_item_container);
        RecyclerView chips = (RecyclerView) ((ViewGroup) row.findViewById(R.id.row_reactions)).getChildAt(0);

        long t = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        // The reaction comes back and shows in the row while the second finger is still down.
        waitFor(() -> chips.getChildCount() == 1);
        assertEquals(1, chips.getChildCount());
        bubble.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, 5f, 5f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String key = fragment.getChatWindowPresenter().availableReactions().get(0).getReactionKey();
        assertEquals(Collections.singletonList("241"), LocalChatApp.reactors(url.get(), "googly", key));
        assertFalse(fragment.getChatWindowPresenter().getChatWindowVM().getShouldShowReaction().get());
        assertNotEquals(View.VISIBLE, fragment.requireActivity().findViewById(R.id.reaction_overlay_view).getVisibility());
    }
}
