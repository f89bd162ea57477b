package com.app.dream11.social.ui;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.GroupChannelCreateParams;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import o.FullScreenImagePreviewBindingImpl;
import o.ImagePreviewState;
import o.SectionMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tap on a chat message's image opens the full-screen image screen on that image, its sender and
 * caption; the screenshot-blocking variant keeps its window secure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class FullScreenImageActivityTest {

    private static final String IMAGE = "https://images.example.com/six.jpg";

    @Test
    public void tappedChatImageOpensFullScreen() throws Exception {
        LocalChatApp.signIn(151);
        LocalChatApp.installPresenters();
        SendbirdChat.connect("152", "token", null);
        idle();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("151"));
        params.setName("Super Overs");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            FileMessageCreateParams image = new FileMessageCreateParams(IMAGE);
            image.setCustomType("FILE_IMAGE");
            image.setData("what a six");
            channel.sendFileMessage(image, null);
        });
        idle();
        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());
        AtomicReference<ChatMessageVM> row = new AtomicReference<>();
        waitFor(() -> {
            for (SectionMap.Entry<?, ChatMessageVM> section : fragment.getChatWindowPresenter().getChatWindowVM().getMessages().sections()) {
                for (ChatMessageVM vm : section.getMessages()) {
                    if (IMAGE.equals(vm.getShareImageUrl())) row.set(vm);
                }
            }
            return row.get() != null;
        });
        assertNotNull(row.get());
        Activity host = fragment.requireActivity();

        long now = SystemClock.uptimeMillis();
        row.get().getImageViewLongPressListener().onMessageSingleClicked(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0));
        idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(FullScreenImageActivity.class.getName(), opened.getComponent().getClassName());

        FullScreenImageActivity screen = Robolectric.buildActivity(FullScreenImageActivity.class, opened).setup().get();
        idle();
        FullScreenImageFragment image = (FullScreenImageFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(FlowStates.FULL_SCREEN_IMAGE.getString());
        assertNotNull(image);
        ImagePreviewState page = (ImagePreviewState) image.getPresenter().requirePageVM();
        assertEquals(IMAGE, page.getData().getImageUrl());
        FullScreenImagePreviewBindingImpl binding = (FullScreenImagePreviewBindingImpl) image.getRootBinding();
        String sender = row.get().getIMessage().getSenderName();
        assertEquals(sender, page.getData().getTitle());
        assertEquals(row.get().getIMessage().getMessage(), binding.mProviderTv.getText().toString());
        assertEquals(sender, titleLine(binding.mToolbar).getText().toString());
    }

    /** The first line of the toolbar's included title (toolbar_full_screen_image). */
    private static TextView titleLine(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof LinearLayout) return (TextView) ((LinearLayout) toolbar.getChildAt(i)).getChildAt(0);
        }
        throw new AssertionError("no title in the toolbar");
    }

    @Test
    public void blockingVariantKeepsScreenshotsOut() {
        LocalChatApp.installPresenters();
        BaseActivity host = Robolectric.buildActivity(FullScreenImageActivity.class).setup().get();
        FlowState state = new FlowState(FlowStates.FULL_SCREEN_IMAGE_WITH_BLOCK_SS);
        state.putExtra(FullScreenImagePresenter.IMAGE_URL, IMAGE);
        host.performFlowOperation(state);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(FullScreenImageWithBlockSSActivity.class.getName(), opened.getComponent().getClassName());

        FullScreenImageWithBlockSSActivity screen = Robolectric.buildActivity(FullScreenImageWithBlockSSActivity.class, opened).setup().get();
        idle();
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        FullScreenImageFragment image = (FullScreenImageFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(FlowStates.FULL_SCREEN_IMAGE_WITH_BLOCK_SS.getString());
        assertEquals(IMAGE, ((ImagePreviewState) image.getPresenter().requirePageVM()).getData().getImageUrl());
        assertEquals(View.VISIBLE, image.getRootBinding().getRoot().getVisibility());
    }
}
