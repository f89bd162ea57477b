package com.app.dream11.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.IChatInputBarHandler;
import com.app.dream11.host.ShadowSoLoader;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelCreateParams;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import common.AnalyticsDispatcher;
import o.ChatWindowInputBarBinding;

import com.app.dream11.chat.LocalChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window's input bar on a channel of the local chat service: a typed
 * text sent with the send button reaches the channel, and back then tracks the closing with it counted; the GIF
 * and image buttons reach the bar VM's actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class GroupChatWindowSendTest {
    @Test
    public void sendsTheTypedText() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = openGroupWindow("51", "52", url);

        fragment.getInputChatMessageView().setText("batting first");
        fragment.requireActivity().findViewById(com.app.dream11.R.id.send_button).performClick();
        AtomicReference<BaseMessage> last = new AtomicReference<>();
        for (int i = 0; i < 100 && last.get() == null; i++) {
            idle();
            Thread.sleep(50);
            GroupChannel.getChannel(url.get(), (channel, e) -> last.set(channel.getLastMessage()));
        }
        assertEquals("batting first", last.get().getMessage());
        assertEquals("51", last.get().getSender().getUserId());
        assertEquals("", fragment.getInputChatMessageView().getText().toString());

        // Back tracks the window's closing with the one message sent.
        waitFor(() -> fragment.getGroupChatWindowPresenter().getNumberOfMessagesSent() == 1);
        AnalyticsDispatcher.getDefault().drain();
        fragment.onBackPressed();
        AnalyticsDispatcher.Dispatched closed = null;
        for (int i = 0; i < 100 && closed == null; i++) {
            Thread.sleep(20);
            for (AnalyticsDispatcher.Dispatched queued : AnalyticsDispatcher.getDefault().getQueued()) {
                if ("ChatClosed".equals(queued.name)) closed = queued;
            }
        }
        assertEquals(url.get(), closed.properties.get("channelUrl"));
        assertEquals(1, closed.properties.get("noOfMessages"));
    }

    @Test
    public void gifAndImageTapsReachTheBarsActions() throws Exception {
        Activity activity = openGroupWindow("71", "72", new AtomicReference<>()).requireActivity();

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

    /**
     * The image edit screen's result (its image and message) for the image the window opened it with:
     * the image reaches the group on the local chat service as a FILE_IMAGE file message with the message.
     */
    @Test
    public void editedImageReachesTheGroup() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = openGroupWindow("91", "92", url);
        waitFor(() -> fragment.getGroupChatWindowPresenter().getChatChannel() != null);
        java.io.File image = new java.io.File(fragment.requireContext().getFilesDir(), "six.jpg");
        java.nio.file.Files.write(image.toPath(), new byte[] {1, 2, 3});

        fragment.getGroupChatWindowPresenter().openImageEditScreen(image.getPath());
        android.content.Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        shadowOf(fragment.requireActivity()).receiveResult(opened, Activity.RESULT_OK,
                new android.content.Intent().putExtra("image_path", image.getPath()).putExtra("message", "what a six"));
        AtomicReference<BaseMessage> last = new AtomicReference<>();
        for (int i = 0; i < 100 && !(last.get() instanceof com.sendbird.android.message.FileMessage); i++) {
            idle();
            Thread.sleep(50);
            GroupChannel.getChannel(url.get(), (channel, e) -> last.set(channel.getLastMessage()));
        }
        assertEquals("FILE_IMAGE", last.get().getCustomType());
        assertEquals("what a six", last.get().getData());
        assertTrue(((com.sendbird.android.message.FileMessage) last.get()).getUrl().endsWith("/six.jpg"));
    }

    /**
     * A member muted in the group (GroupChatVM.canUserSendMessage): the input bar is gone and the mute
     * message shows.
     */
    @Test
    public void mutedMemberHasNoInputBarAndSeesTheMuteMessage() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = openGroupWindow("81", "82", url, true);
        waitFor(() -> fragment.getGroupChatWindowPresenter().getChatChannel() != null);
        Activity activity = fragment.requireActivity();
        assertEquals(View.GONE, activity.findViewById(com.app.dream11.R.id.input_info).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(com.app.dream11.R.id.message_text).getVisibility());
    }

    private static GroupChatWindowFragment openGroupWindow(String me, String other, AtomicReference<String> url) throws Exception {
        return openGroupWindow(me, other, url, false);
    }

    /**
     * Signs the local chat user in, makes a group channel with the other user (muting the user in it when
     * asked), opens its window from the launcher.
     */
    private static GroupChatWindowFragment openGroupWindow(String me, String other, AtomicReference<String> url,
            boolean muted) throws Exception {
        LocalChatApp.signIn(Integer.parseInt(me));
        SendbirdChat.connect(me, "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList(other));
        params.setName("Sunday XI");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        if (muted) SendbirdChat.getService().channel(url.get()).getMuted().add(me);

        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());
        idle();
        return fragment;
    }
}
