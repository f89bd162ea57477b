package com.app.dream11.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.model.IAppDataProvider;

import common.AppPreferences;
import common.MessageBroker;
import common.PresenterProvider;

import o.FeatureRegistry;
import o.MessagePool;
import o.SocialFeature;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat screens' tests' shared setup over the app's own start: the app's user signed in as a
 * user of the local chat service, the presenters the screens ask for, and the launcher activity.
 */
public final class LocalChatApp {
    private LocalChatApp() {
    }

    /** Signs the app's user in as the given local chat user and starts the chat feature. */
    public static void signIn(int userId) {
        AppPreferences prefs = app().getAppDataProvider().getDevice().getDatabase().getPreferences();
        prefs.putBoolean("can_sendbird_SDKInitialised", true);
        prefs.putInt("user_id", userId);
        prefs.putString("sb_user_id", String.valueOf(userId));
        prefs.putString("sb_user_token", "token");
        FeatureRegistry.getInstance().getChatFeature();
        idle();
    }

    /** The presenters the chat screens ask PresenterProvider for, over the app's social feature (its message bus kept quiet). */
    public static void installPresenters() {
        IAppDataProvider data = app().getAppDataProvider();
        MessageBroker<MessagePool> bus = new MessageBroker<MessagePool>() {
            @Override public void publish(MessagePool message) {}
            @Override public void subscribe(NotifyType type, MessageBroker.Subscriber<MessagePool> subscriber) {}
        };
        PresenterProvider.setInstance(new PresenterProvider(new SocialFeature(ServiceFactory.getInstance().getProvider(), data, bus)));
    }

    /** The app's launcher activity, set up. */
    public static FragmentActivity launch() throws ClassNotFoundException {
        DreamApplication app = app();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        idle();
        return activity;
    }

    /** The chat list, as the React host's native view opens the "Chat" route: the list's flow state. */
    public static com.app.dream11.chat.chatlist.ChatListFragment openChatList(FragmentActivity activity) {
        com.app.dream11.chat.chatlist.ChatListFragment fragment = new com.app.dream11.chat.chatlist.ChatListFragment();
        com.app.dream11.model.FlowState flowState = new com.app.dream11.model.FlowState(com.app.dream11.utils.FlowStates.CHAT_GROUP_LIST, null, 2, null);
        flowState.putExtra("isFromChatWindowDeeplink", false);
        fragment.setFlowState(flowState);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A group's window, as the React host's native view opens the "GroupChatWindow" route: the window's flow state. */
    public static com.app.dream11.chat.ui.GroupChatWindowFragment openGroupWindow(String channelUrl) throws ClassNotFoundException {
        FragmentActivity activity = launch();
        com.app.dream11.chat.ui.GroupChatWindowFragment fragment = new com.app.dream11.chat.ui.GroupChatWindowFragment();
        fragment.setFlowState(new com.app.dream11.chat.chatflowstates.GroupChatFlowState(channelUrl, "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** {@code other} connects to the chat service and makes a group chat of that name with {@code member}; answers its URL. */
    public static String createGroup(String other, String member, String name) {
        com.sendbird.android.SendbirdChat.connect(other, "token", null);
        idle();
        java.util.concurrent.atomic.AtomicReference<String> url = new java.util.concurrent.atomic.AtomicReference<>();
        com.sendbird.android.params.GroupChannelCreateParams params = new com.sendbird.android.params.GroupChannelCreateParams();
        params.setUserIds(java.util.Collections.singletonList(member));
        params.setName(name);
        params.setCustomType("GROUP_CHAT");
        com.sendbird.android.channel.GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        return url.get();
    }

    /** The texts of the view's text views, the view's own first, in layout order. */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The first flexbox (a message row's bubble) in the view's tree, the view itself first; null for none. */
    public static android.view.View flexbox(android.view.View view) {
        if (view instanceof com.google.android.flexbox.FlexboxLayout) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = flexbox(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown row of the message with that text in the window's message list, or null. */
    public static android.view.View messageRow(androidx.recyclerview.widget.RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView text = list.getChildAt(i).findViewById(com.app.dream11.R.id.row_message_text);
            if (text != null && message.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A finger's tap at the view's corner, told as a single tap once the double-tap time has passed. */
    public static void singleTap(android.view.View view) {
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    /** The users who reacted with the key to the channel's message with that text, as the local chat service stores them. */
    public static java.util.List<String> reactors(String url, String text, String key) {
        for (com.sendbird.android.local.MessageRecord record : com.sendbird.android.SendbirdChat.getService().messages(url)) {
            if (text.equals(record.getMessage())) {
                java.util.List<String> users = record.getReactions().get(key);
                return users == null ? java.util.Collections.emptyList() : users;
            }
        }
        return java.util.Collections.emptyList();
    }

    /** Runs the main looper until the condition holds, five seconds at most. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    public static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    private static DreamApplication app() {
        return (DreamApplication) RuntimeEnvironment.getApplication();
    }
}
