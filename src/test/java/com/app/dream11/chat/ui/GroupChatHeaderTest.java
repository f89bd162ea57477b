package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.AppPreferences;
import core.GroupChatWindowBinding;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import o.FeatureRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window's header (toolbar_group_chat, bound through the app's
 * mapper as core.GroupChatWindowBinding) shows the group channel's name and participant count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupChatHeaderTest {
    private FragmentActivity activity;
    private GroupChatWindowBinding binding;
    private final AtomicInteger members = new AtomicInteger(-1);

    @Test
    public void headerShowsTheGroupsNameAndParticipants() throws Exception {
        DreamApplication app = openWindow();
        assertEquals("Weekend XI", binding.subtitleText.getText().toString());
        assertTrue(members.get() > 0);
        assertEquals(app.getResources().getQuantityString(com.app.dream11.R.plurals.chat_participant_count,
                members.get(), members.get()), binding.participantsText.getText().toString());
    }

    /** The header's back arrow goes back from the window (the launcher activity, with no earlier screen, finishes). */
    @Test
    public void backArrowGoesBack() throws Exception {
        openWindow();
        assertFalse(activity.isFinishing());
        binding.backButton.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /** From the app's start, the group window on a new channel of user 42 with user 41 (the app's user). */
    private DreamApplication openWindow() throws Exception {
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
            members.set(channel.getMemberCount());
        });
        idle();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        idle();
        GroupChatWindowFragment fragment = new GroupChatWindowFragment();
        fragment.setFlowState(new GroupChatFlowState(url.get(), "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View header = fragment.requireView().findViewById(com.app.dream11.R.id.group_chat_toolbar);
        binding = DataBindingUtil.getBinding(header);
        for (int i = 0; i < 100 && !"Weekend XI".contentEquals(binding.subtitleText.getText()); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        return app;
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
