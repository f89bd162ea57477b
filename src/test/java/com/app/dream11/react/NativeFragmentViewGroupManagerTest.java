package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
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
import java.util.concurrent.atomic.AtomicReference;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.facebook.react.bridge.ReadableMap;
import common.BridgePayload;
import common.ReactEventEmitter;
import org.junit.Rule;
import org.robolectric.util.ReflectionHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The host's "NativeView" (from the app package) with the route "GroupChatWindow" or "DMChatWindow" and a
 * channel's groupId, placed in a screen of the React host activity, adds the group or one-to-one window,
 * which shows the channel's messages. NativeFrameLayout lays itself out again on every frame, so the main looper is
 * driven by time (idleFor), not run until empty.
 */
@RunWith(NativeFragmentViewGroupManagerTest.Runner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class NativeFragmentViewGroupManagerTest {
    /**
     * robolectric.properties instruments com.app.dream11.react, which gives each @ReactProp setter a private copy
     * with the annotation; React's property cache takes whichever of the two the JVM lists last, so the view
     * managers stay as written here. That holds only in a JVM of its own (pom.xml runs this class in its own
     * surefire execution): in a full run the managers were at times handed to it instrumented.
     */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotInstrumentClass(NativeFragmentViewGroupManager.class.getName())
                    .doNotInstrumentClass(NativeChatWindowViewGroupManager.class.getName())
                    .build();
        }
    }

    /** Stands for the React screen (a fragment) that holds the native view in the app. */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    @Test
    public void groupChatWindowRouteAddsTheWindowWithTheMessages() throws Exception {
        assertNativeViewRouteShows("GroupChatWindow", channel(41, 42, "Office League", "GROUP_CHAT", "captain?"),
                com.app.dream11.chat.ui.GroupChatWindowFragment.class, "captain?");
    }

    /** The host's "NativeChatWindowView" (the chat background under the screen) with the route "Chat" adds the chat list, which shows the channels. */
    @Test
    public void chatWindowViewWithChatRouteAddsTheChatList() throws Exception {
        channel(43, 44, "Night Owls", "GROUP_CHAT", "toss won");
        Fragment screen = screen();
        NativeFrameLayout view = place(screen, "NativeChatWindowView", JavaOnlyMap.of("route", "Chat"));

        assertTrue(view.findViewById(com.app.dream11.R.id.chat_window_bg_imageview) instanceof android.widget.ImageView);
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("Chat") instanceof com.app.dream11.chat.chatlist.ChatListFragment);
        assertTrue(waitForTexts(view, List.of("Night Owls", "toss won")));
    }

    /** The host's "NativeView" with the route "DMChatWindow" and a one-to-one channel's groupId adds the one-to-one window, which shows the channel's message. */
    @Test
    public void dmChatWindowRouteAddsTheOneToOneWindowWithItsMessage() throws Exception {
        assertNativeViewRouteShows("DMChatWindow", channel(45, 46, "Opener", "DM", "fancy a contest?"),
                com.app.dream11.chat.ui.OneToOneChatWindowFragment.class, "fancy a contest?");
    }

    /**
     * In the "DMChatWindow" route, a member muted for two hours (following the opponent, as the GraphQL service
     * tells) taps the mute bar's "Community Guidelines": JavaScript is sent a "url" event with the address that the
     * remote configuration gives under community_guidelines_url and the "webview" default route.
     */
    @Test
    public void dmChatWindowsCommunityGuidelinesLinkOpensTheGuidelinesPage() throws Exception {
        graphQl.start().answer("GetOpponentInformationForChatWindow", "{\"data\":{\"user\":{\"__typename\":\"User\","
                + "\"userGuid\":\"g-48\",\"relationStatus\":\"FOLLOWING\",\"skillScoreTotal\":null,\"headToHeadScore\":null}}}");
        ((DreamApplication) RuntimeEnvironment.getApplication()).getAppDataProvider().getDevice().getDatabase().getPreferences()
                .putString("community_guidelines_url", "https://guidelines.test/chat");
        String url = channel(47, 48, "Opener", "DM", "toss at 7");
        SendbirdChat.getService().channel(url).getMuted().add("47");
        SendbirdChat.getService().channel(url).getMutedUntil().put("47", System.currentTimeMillis() + 7_200_000L);
        Fragment screen = screen();
        // JavaScript's home is up (BOTTOM_TABS_READY), so the home sends its route events.
        ((ReactHomeActivity) screen.requireActivity()).onBottomTabsReady();
        NativeFrameLayout view = place(screen, "NativeView", JavaOnlyMap.of("route", "DMChatWindow", "params", JavaOnlyMap.of("groupId", url)));
        assertTrue(waitForTexts(view, List.of("Community Guidelines")));

        app.OneToOneChatBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                screen.getChildFragmentManager().findFragmentByTag("DMChatWindow").requireView());
        binding.ctaButton.performClick();
        idle();
        ReadableMap event = null;
        // No React instance runs in the host, so the event waits for one with its payload.
        for (Object[] pending : ReflectionHelpers.<List<Object[]>>getStaticField(ReactEventEmitter.class, "pending")) {
            if ("url".equals(pending[0])) event = (ReadableMap) ((BridgePayload) pending[1]).toBridgeValue();
        }
        assertEquals("https://guidelines.test/chat", event.getString("url"));
        assertEquals("webview", event.getString("defaultRoute"));
    }

    /** The host's "NativeView" with {@code route} and the channel's groupId, placed in a screen, adds {@code window} under the route's tag, which shows {@code message}. */
    private static void assertNativeViewRouteShows(String route, String url, Class<?> window, String message) throws Exception {
        Fragment screen = screen();
        NativeFrameLayout view = place(screen, "NativeView", JavaOnlyMap.of("route", route, "params", JavaOnlyMap.of("groupId", url)));

        assertTrue(window.isInstance(screen.getChildFragmentManager().findFragmentByTag(route)));
        assertTrue(waitForTexts(view, List.of(message)));
    }

    /** Signs the app in as {@code me}; {@code other} opens a channel with {@code me} and sends one message. Answers its url. */
    private static String channel(int me, int other, String name, String customType, String message) {
        // Frames come as the clock moves (every 16 ms), so the view's per-frame layout does not spin.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        LocalChatApp.signIn(me);
        idle();
        SendbirdChat.connect(String.valueOf(other), "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList(String.valueOf(me)));
        params.setName(name);
        params.setCustomType(customType);
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            channel.sendUserMessage(new UserMessageCreateParams(message), null);
        });
        idle();
        LocalChatApp.installPresenters();
        return url.get();
    }

    /** A React screen of the launcher activity. */
    private static Fragment screen() throws Exception {
        FragmentActivity activity = LocalChatApp.launch();
        idle();
        ScreenFragment screen = new ScreenFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    /** The app package's view manager {@code name} creates its view with the given props, placed in the screen. */
    @SuppressWarnings("unchecked")
    private static NativeFrameLayout place(Fragment screen, String name, JavaOnlyMap props) {
        ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ViewManager<NativeFrameLayout, ?> manager = null;
        for (ViewManager candidate : new AppReactPackage().createViewManagers(reactContext)) {
            if (candidate.getName().equals(name)) manager = (ViewManager<NativeFrameLayout, ?>) candidate;
        }
        NativeFrameLayout view = manager.createView(11, new ThemedReactContext(reactContext, screen.requireActivity()), null, null, null);
        manager.updateProperties(view, new ReactStylesDiffMap(props));
        ((ViewGroup) screen.requireView()).addView(view);
        return view;
    }

    /** Drives the main looper until the view shows all the texts (up to 5 s); answers whether it does. */
    private static boolean waitForTexts(View view, List<String> expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.containsAll(expected); i++) {
            idle();
            Thread.sleep(50);
            texts.clear();
            collectTexts(view, texts);
        }
        return texts.containsAll(expected);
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
