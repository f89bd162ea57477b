package com.app.dream11.react;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.app.dream11.chat.LocalChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The host's "NativeView" (from the app package) with the route "GroupChatWindow" and a channel's
 * groupId, placed in a screen of the React host activity, adds the group window, which shows the
 * channel's messages. NativeFrameLayout lays itself out again on every frame, so the main looper is
 * driven by time (idleFor), not run until empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class NativeFragmentViewGroupManagerTest {
    /** Stands for the React screen (a fragment) that holds the native view in the app. */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void groupChatWindowRouteAddsTheWindowWithTheMessages() throws Exception {
        // Frames come as the clock moves (every 16 ms), so the view's per-frame layout does not spin.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        LocalChatApp.signIn(41);
        idle();
        SendbirdChat.connect("42", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("41"));
        params.setName("Office League");
        params.setCustomType("GROUP_CHAT");
        java.util.concurrent.atomic.AtomicReference<String> url = new java.util.concurrent.atomic.AtomicReference<>();
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams("captain?"), null);
        });
        idle();
        LocalChatApp.installPresenters();

        FragmentActivity activity = LocalChatApp.launch();
        idle();
        ScreenFragment screen = new ScreenFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        ViewManager manager = null;
        for (ViewManager candidate : new AppReactPackage().createViewManagers(reactContext)) {
            if (candidate.getName().equals("NativeView")) manager = candidate;
        }
        @SuppressWarnings("unchecked")
        ViewManager<NativeFrameLayout, ?> nativeView = (ViewManager<NativeFrameLayout, ?>) manager;
        NativeFrameLayout view = nativeView.createView(11, new ThemedReactContext(reactContext, activity), null, null, null);
        nativeView.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("route", "GroupChatWindow",
                "params", JavaOnlyMap.of("groupId", url.get()))));
        ((ViewGroup) screen.requireView()).addView(view);

        assertTrue(screen.getChildFragmentManager().findFragmentByTag("GroupChatWindow") instanceof com.app.dream11.chat.ui.GroupChatWindowFragment);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("captain?"); i++) {
            idle();
            Thread.sleep(50);
            texts.clear();
            collectTexts(view, texts);
        }
        assertTrue(texts.toString(), texts.contains("captain?"));
    }

    /** The host's "NativeChatWindowView" (the chat background under the screen) with the route "Chat" adds the chat list, which shows the channels. */
    @Test
    public void chatWindowViewWithChatRouteAddsTheChatList() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        LocalChatApp.signIn(43);
        idle();
        SendbirdChat.connect("44", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("43"));
        params.setName("Night Owls");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> channel.sendUserMessage(new UserMessageCreateParams("toss won"), null));
        idle();
        LocalChatApp.installPresenters();

        FragmentActivity activity = LocalChatApp.launch();
        idle();
        ScreenFragment screen = new ScreenFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        ViewManager manager = null;
        for (ViewManager candidate : new AppReactPackage().createViewManagers(reactContext)) {
            if (candidate.getName().equals("NativeChatWindowView")) manager = candidate;
        }
        @SuppressWarnings("unchecked")
        ViewManager<NativeFrameLayout, ?> chatView = (ViewManager<NativeFrameLayout, ?>) manager;
        NativeFrameLayout view = chatView.createView(12, new ThemedReactContext(reactContext, activity), null, null, null);
        chatView.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("route", "Chat")));
        ((ViewGroup) screen.requireView()).addView(view);

        assertTrue(view.findViewById(com.app.dream11.R.id.chat_window_bg_imageview) instanceof android.widget.ImageView);
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("Chat") instanceof com.app.dream11.chat.chatlist.ChatListFragment);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("toss won"); i++) {
            idle();
            Thread.sleep(50);
            texts.clear();
            collectTexts(view, texts);
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("Night Owls", "toss won")));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
