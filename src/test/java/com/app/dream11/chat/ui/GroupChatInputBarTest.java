package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.IChatInputBarHandler;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.AppPreferences;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import o.ChatWindowInputBarBinding;
import o.FeatureRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From the app's start, taps on the group window's GIF and image buttons reach the input bar VM's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupChatInputBarTest {
    @Test
    public void gifAndImageTapsReachTheBarsActions() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        AppPreferences prefs = app.getAppDataProvider().getDevice().getDatabase().getPreferences();
        prefs.putBoolean("can_sendbird_SDKInitialised", true);
        prefs.putInt("user_id", 71);
        prefs.putString("sb_user_id", "71");
        prefs.putString("sb_user_token", "token");
        FeatureRegistry.getInstance().getChatFeature();
        idle();
        SendbirdChat.connect("71", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("72"));
        params.setName("Monday XI");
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

        ChatWindowInputBarBinding bar = DataBindingUtil.findBinding(activity.findViewById(com.app.dream11.R.id.add_gif_button));
        ChatWindowInputBarVM vm = bar.getViewModel();
        IChatInputBarHandler presenter = vm.getChatInputBarHandler();
        List<String> calls = new ArrayList<>();
        vm.setChatInputBarHandler((IChatInputBarHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IChatInputBarHandler.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(presenter, args);
                }));
        activity.findViewById(com.app.dream11.R.id.add_gif_button).performClick();
        activity.findViewById(com.app.dream11.R.id.add_image_button).performClick();
        idle();
        assertEquals(java.util.Arrays.asList("onAddGIFClick", "onAddImageClick"), calls);
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }
}
