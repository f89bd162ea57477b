package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.AppPreferences;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import o.FeatureRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the app's start, a text typed in the group window's input bar and sent with its send button
 * reaches the channel of the local chat service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupChatWindowSendTest {
    @Test
    public void sendsTheTypedText() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        AppPreferences prefs = app.getAppDataProvider().getDevice().getDatabase().getPreferences();
        prefs.putBoolean("can_sendbird_SDKInitialised", true);
        prefs.putInt("user_id", 51);
        prefs.putString("sb_user_id", "51");
        prefs.putString("sb_user_token", "token");
        FeatureRegistry.getInstance().getChatFeature();
        idle();
        SendbirdChat.connect("51", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("52"));
        params.setName("Sunday XI");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        idle();
        GroupChatWindowFragment fragment = new GroupChatWindowFragment();
        fragment.setFlowState(new GroupChatFlowState(url.get(), "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();

        fragment.getInputChatMessageView().setText("batting first");
        activity.findViewById(com.app.dream11.R.id.send_button).performClick();
        AtomicReference<BaseMessage> last = new AtomicReference<>();
        for (int i = 0; i < 100 && last.get() == null; i++) {
            idle();
            Thread.sleep(50);
            GroupChannel.getChannel(url.get(), (channel, e) -> last.set(channel.getLastMessage()));
        }
        assertEquals("batting first", last.get().getMessage());
        assertEquals("51", last.get().getSender().getUserId());
        assertEquals("", fragment.getInputChatMessageView().getText().toString());
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
