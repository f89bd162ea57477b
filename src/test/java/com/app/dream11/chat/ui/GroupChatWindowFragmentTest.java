package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import common.AppPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import o.FeatureRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the launcher activity shows the group window for a group channel of the
 * local chat service: its layout comes through the app's data-binding mapper and its list shows
 * the channel's messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupChatWindowFragmentTest {
    @Test
    public void showsTheChannelsMessages() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        AppPreferences prefs = app.getAppDataProvider().getDevice().getDatabase().getPreferences();
        prefs.putBoolean("can_sendbird_SDKInitialised", true);
        prefs.putInt("user_id", 41);
        prefs.putString("sb_user_id", "41");
        prefs.putString("sb_user_token", "token");
        FeatureRegistry.getInstance().getChatFeature();
        idle();
        SendbirdChat.connect("42", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("41"));
        params.setName("Weekend XI");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams("toss at 3"), null);
            channel.sendUserMessage(new UserMessageCreateParams("who won?"), null);
        });
        idle();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        idle();
        // As the React host's native view opens the "GroupChatWindow" route: the window's flow state.
        GroupChatWindowFragment fragment = new GroupChatWindowFragment();
        fragment.setFlowState(new GroupChatFlowState(url.get(), "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getChatMessageRecyclerView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && texts.size() < 2; i++) {
            idle();
            Thread.sleep(50);
            texts.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView text = list.getChildAt(c).findViewById(com.app.dream11.R.id.row_message_text);
                if (text != null) texts.add(text.getText().toString());
            }
        }
        assertEquals(List.of("toss at 3", "who won?"), texts);
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
