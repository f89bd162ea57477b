package com.app.dream11.chat.ui;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.stubs.GraphQlStubServer;

import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.host.ShadowSoLoader;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.ui.views.GifView;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import common.AnalyticsDispatcher;

import o.SectionMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the group window's actions on its messages and its input bar, on a channel of
 * the local chat service: a long press opens the reaction bar and the reaction picked in it is stored on
 * the message, a double tap stores the chat's first reaction; the image button opens the system's image
 * picker, and the picked image, through the image edit screen, is stored as an image message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatWindowMessageActionsTest {

    @Test
    public void longPressPickAndDoubleTapStoreReactions() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("111", "112", url, Arrays.asList("first over", "second over"));
        BaseChatWindowVM window = fragment.getChatWindowPresenter().getChatWindowVM();
        ChatMessageVM first = find(fragment, "first over");
        ChatMessageVM second = find(fragment, "second over");

        first.getViewLongPressListener().onMessageLongPressed(touch());
        idle();
        assertTrue(window.getShouldShowReaction().get());
        assertFalse(window.getReactions().isEmpty());
        String key = window.getReactions().get(0).getReactionKey();
        window.getReactionOverlayListener().userReacted(window.getReactions().get(0));
        waitFor(() -> LocalChatApp.reactors(url.get(), "first over", key).contains("111"));
        assertEquals(Collections.singletonList("111"), LocalChatApp.reactors(url.get(), "first over", key));
        assertFalse(window.getShouldShowReaction().get());

        second.getViewLongPressListener().onMessageDoubleTapped(touch());
        waitFor(() -> LocalChatApp.reactors(url.get(), "second over", key).contains("111"));
        assertEquals(Collections.singletonList("111"), LocalChatApp.reactors(url.get(), "second over", key));
    }

    @Test
    public void pickedImageIsStoredThroughTheEditScreen() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("121", "122", url, Collections.emptyList());
        Activity activity = fragment.requireActivity();
        File picked = new File(activity.getFilesDir(), "boundary.jpg");
        Files.write(picked.toPath(), new byte[] {4, 5, 6});

        activity.findViewById(com.app.dream11.R.id.add_image_button).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(edit);
        String copy = edit.getStringExtra("image_path");
        assertTrue(copy, new File(copy).isFile());
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putExtra("image_path", copy).putExtra("message", "what a boundary"));
        AtomicReference<BaseMessage> last = new AtomicReference<>();
        waitFor(() -> {
            GroupChannel.getChannel(url.get(), (channel, e) -> last.set(channel.getLastMessage()));
            return last.get() instanceof FileMessage;
        });
        assertEquals("FILE_IMAGE", last.get().getCustomType());
        assertEquals("what a boundary", last.get().getData());
    }

    /**
     * The contest button, a member's picture and a system message's button hand the window their
     * screens to open: the private contest creation for the group, the member's mini profile, the
     * button's link as the app's deep-link router resolves it.
     */
    @Test
    public void tapsHandTheWindowTheirScreens() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("131", "132", url, Collections.emptyList());
        com.app.dream11.chat.presenters.GroupChatWindowPresenter presenter = fragment.getGroupChatWindowPresenter();
        List<com.app.dream11.model.FlowState> opened = new java.util.ArrayList<>();
        presenter.onCreateView(event -> {
            if (event instanceof com.app.dream11.chat.presenters.ChatNavigationEvent) {
                opened.add(((com.app.dream11.chat.presenters.ChatNavigationEvent) event).getFlowState());
            }
        });

        fragment.requireActivity().findViewById(com.app.dream11.R.id.create_contest_button).performClick();
        presenter.onUserProfileRequested("132", "Sam XI");
        presenter.onAdminMessageCTAClicked("https://www.example.com/groups?id=group-77", "GROUP_INVITE");
        waitFor(() -> opened.size() == 3);

        assertEquals(com.app.dream11.utils.FlowStates.CREATE_PRIVATE_CONTEST, opened.get(0).getFlowState());
        assertEquals(url.get(), opened.get(0).getExtras().get("channelUrl"));
        assertEquals(132, ((com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState) opened.get(1)).getUserId());
        assertEquals("group-77", opened.get(2).getExtras().get("groupId"));
    }

    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    /**
     * Another member's text shows in its row (its text and time); a long press on the row opens the
     * window's reaction overlay, the reaction tapped there is stored on the message and shows as a chip
     * in the row, and a tap on the chip takes it away again.
     */
    @Test
    public void rowLongPressReactsThroughTheOverlayAndItsChipToggles() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("161", "162", url, Collections.singletonList("third umpire"));
        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        View row = list.getChildAt(1);
        assertTrue(DataBindingUtil.getBinding(row) instanceof bindings.AdapterChatMessageOtherBinding);
        assertEquals("third umpire", ((TextView) row.findViewById(R.id.row_message_text)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.row_time)).getText().toString().isEmpty());

        View bubble = row.findViewById(R.id.chat_bubble_item_container);
        long down = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bubble.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0));
        idle();
        View overlay = fragment.requireActivity().findViewById(R.id.reaction_overlay_view);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        String key = fragment.getChatWindowPresenter().getChatWindowVM().getReactions().get(0).getReactionKey();
        overlay.findViewById(key.hashCode()).performClick();
        waitFor(() -> LocalChatApp.reactors(url.get(), "third umpire", key).contains("161"));
        assertEquals(Collections.singletonList("161"), LocalChatApp.reactors(url.get(), "third umpire", key));

        RecyclerView chips = (RecyclerView) ((ViewGroup) row.findViewById(R.id.row_reactions)).getChildAt(0);
        waitFor(() -> chips.getChildCount() == 1);
        chips.getChildAt(0).performClick();
        waitFor(() -> LocalChatApp.reactors(url.get(), "third umpire", key).isEmpty() && chips.getChildCount() == 0);
        assertEquals(Collections.emptyList(), LocalChatApp.reactors(url.get(), "third umpire", key));
        assertEquals(0, chips.getChildCount());
    }

    /** A long press on a message's text (not on a link) opens the reaction overlay, whose reaction is stored on the message. */
    @Test
    public void longPressOnTheTextOpensTheOverlay() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("191", "192", url, Collections.singletonList("free hit"));
        RecyclerView list = fragment.getChatMessageRecyclerView();
        waitFor(() -> list.getChildCount() > 1);
        View row = list.getChildAt(1);
        View text = row.findViewById(R.id.row_message_text);
        int[] at = new int[2];
        int[] from = new int[2];
        text.getLocationInWindow(at);
        row.getLocationInWindow(from);
        float x = at[0] - from[0] + text.getWidth() / 2f;
        float y = at[1] - from[1] + text.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();

        View overlay = fragment.requireActivity().findViewById(R.id.reaction_overlay_view);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        String key = fragment.getChatWindowPresenter().getChatWindowVM().getReactions().get(0).getReactionKey();
        overlay.findViewById(key.hashCode()).performClick();
        waitFor(() -> LocalChatApp.reactors(url.get(), "free hit", key).contains("191"));
        assertEquals(Collections.singletonList("191"), LocalChatApp.reactors(url.get(), "free hit", key));
    }

    /**
     * A member added by another sees the exit-or-continue band (the social service's user status): its
     * exit opens the exit-or-block sheet, whose "exit and block" sends the block of that member
     * (BLOCKANDEXIT) and leaves the group on the chat service.
     */
    @Test
    public void exitBandOpensTheSheetWhoseExitAndBlockBlocksAndLeaves() throws Exception {
        GraphQlStubServer server = graphQl.start();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = openWithBand(server, "171", "172", url);
        o.ActionBarDrawerToggle$DelegateProvider band = (o.ActionBarDrawerToggle$DelegateProvider) DataBindingUtil.getBinding(
                fragment.requireActivity().findViewById(R.id.exit_and_block_band));
        assertEquals("Exit", band.exitClickView.getText().toString());
        assertEquals("Continue", band.continueClickView.getText().toString());

        band.exitClickView.performClick();
        idle();
        DialogFragment sheet = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("exit_block_group");
        assertNotNull(sheet);
        ViewGroup actions = (ViewGroup) sheet.requireView();
        assertEquals("Exit", ((TextView) actions.getChildAt(1)).getText().toString());
        assertEquals("Exit and block", ((TextView) actions.getChildAt(2)).getText().toString());
        assertEquals("Cancel", ((TextView) actions.getChildAt(3)).getText().toString());
        actions.getChildAt(2).performClick();
        waitFor(() -> !SendbirdChat.getService().channel(url.get()).getMembers().containsKey("171"));
        assertTrue(server.lastRequest("UpdateUserStatusMutation").contains("BlockAndExit"));
        assertTrue(server.lastRequest("UpdateUserStatusMutation").contains("172"));
        assertFalse(SendbirdChat.getService().channel(url.get()).getMembers().containsKey("171"));
    }

    /**
     * The exit-or-block sheet of a group's band speaks of the group (the social feature knows the
     * user is in this group chat while its window shows, and no longer once it goes).
     */
    @Test
    public void groupExitSheetSpeaksOfTheGroup() throws Exception {
        GraphQlStubServer server = graphQl.start();
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = openWithBand(server, "211", "212", url);
        ((o.ActionBarDrawerToggle$DelegateProvider) DataBindingUtil.getBinding(
                fragment.requireActivity().findViewById(R.id.exit_and_block_band))).exitClickView.performClick();
        idle();
        DialogFragment sheet = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("exit_block_group");
        assertEquals(fragment.getString(R.string.exit_block_msg, "Ravi XI"),
                ((TextView) ((ViewGroup) sheet.requireView()).getChildAt(0)).getText().toString());
        o.SocialFeature social = common.PresenterProvider.get().getSocialFeature();
        assertFalse(social.isInOtherGroupChat(url.get()));
        assertTrue(social.isInOtherGroupChat("another-group"));

        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(social.getConfig());
    }

    /**
     * A GIF sent in the window (as the GIF sheet hands it) shows in its row's GIF view from its URL; a
     * tap on the GIF pauses it, which the message's play/pause listener hears (the window tracks it).
     */
    @Test
    public void gifRowShowsItsGifAndATapPausesIt() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("181", "182", url, Collections.emptyList());
        String gif = "http://127.0.0.1/gifs/six.gif";
        fragment.getGroupChatWindowPresenter().onItemSelect(new Media("six-7", gif, MediaType.gif, 200, 150));
        RecyclerView list = fragment.getChatMessageRecyclerView();
        AtomicReference<GifView> view = new AtomicReference<>();
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                GifView found = list.getChildAt(i).findViewById(R.id.gifView);
                if (found != null && found.getMedia() != null) view.set(found);
            }
            return view.get() != null;
        });
        assertNotNull(view.get());
        assertEquals(gif, view.get().getMedia().getUrl());
        assertEquals("six-7", view.get().getMedia().getId());

        AnalyticsDispatcher.getDefault().drain();
        long down = SystemClock.uptimeMillis();
        view.get().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        view.get().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 5f, 5f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AtomicReference<AnalyticsDispatcher.Dispatched> played = new AtomicReference<>();
        waitFor(() -> {
            for (AnalyticsDispatcher.Dispatched queued : AnalyticsDispatcher.getDefault().getQueued()) {
                if ("MediaAutoPlayTriggered".equals(queued.name)) played.set(queued);
            }
            return played.get() != null;
        });
        assertNotNull(played.get());
        assertEquals("six-7", played.get().properties.get("giphy_media_id"));
        ChatMessageVM message = (ChatMessageVM) ((View) view.get().getParent().getParent().getParent())
                .getTag(R.id.stubMessageMetaData);
        assertEquals(Boolean.TRUE, message.getGifMediaVM().getCombinedState().get());
    }

    /** The contest button opens the private contest route for the group, and the window's later taps still open their screens. */
    @Test
    public void createContestOpensItsRouteAndLaterTapsStillWork() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("141", "142", url, Collections.emptyList());
        Activity activity = fragment.requireActivity();

        common.ReactEventEmitter.clear(new common.ReactEvent("FLIP_NAVIGATE"));
        activity.findViewById(com.app.dream11.R.id.create_contest_button).performClick();
        waitFor(() -> navigatedRoute() != null);
        assertEquals("PrivateContest", navigatedRoute().get("routeName"));
        assertEquals(url.get(), ((java.util.Map<?, ?>) navigatedRoute().get("routeParams")).get("channelUrl"));

        activity.findViewById(com.app.dream11.R.id.add_gif_button).performClick();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag(BaseChatWindowFragment.GIF_SHEET_TAG) != null);
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(BaseChatWindowFragment.GIF_SHEET_TAG));
    }

    /** With JavaScript's home up, a tap on the group window's header opens the group's details; its leaderboard button, the group's leaderboard. */
    @Test
    public void headerTapsOpenTheGroupsDetailsAndLeaderboard() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        GroupChatWindowFragment fragment = open("151", "152", url, Collections.emptyList());
        ((com.app.dream11.dream11.ReactHomeActivity) fragment.requireActivity()).onBottomTabsReady();
        core.GroupChatWindowBinding header = androidx.databinding.DataBindingUtil.getBinding(
                fragment.requireView().findViewById(R.id.group_chat_toolbar));

        common.ReactEventEmitter.clear(new common.ReactEvent("FLIP_NAVIGATE"));
        header.getRoot().performClick();
        waitFor(() -> navigatedRoute() != null);
        assertEquals("GroupInfo", navigatedRoute().get("routeName"));
        assertEquals(url.get(), groupId(navigatedRoute().get("routeParams")));
        header.glMenuButton.performClick();
        waitFor(() -> "GLmultiTour".equals(navigatedRoute().get("routeName")));
        assertEquals("GLmultiTour", navigatedRoute().get("routeName"));
        assertEquals(url.get(), groupId(navigatedRoute().get("routeParams")));
        common.ReactEventEmitter.clear(new common.ReactEvent("FLIP_NAVIGATE"));
    }

    private static Object groupId(Object routeParams) {
        return routeParams instanceof com.facebook.react.bridge.ReadableMap
                ? ((com.facebook.react.bridge.ReadableMap) routeParams).getString("groupId")
                : ((java.util.Map<?, ?>) routeParams).get("groupId");
    }

    /** The last navigation the native side sent to JavaScript (FLIP_NAVIGATE, waiting for the React instance). */
    @SuppressWarnings("unchecked")
    private static java.util.Map<String, ?> navigatedRoute() {
        java.util.Map<String, ?> route = null;
        try {
            java.lang.reflect.Field pending = common.ReactEventEmitter.class.getDeclaredField("pending");
            pending.setAccessible(true);
            for (Object[] event : (List<Object[]>) pending.get(null)) {
                if (!"FLIP_NAVIGATE".equals(event[0])) continue;
                // ReactHomeActivity.openRoute sends a map payload; FlowRouter's routes, a map value.
                route = event[1] instanceof shared.EventPayloads.Payload.MapPayload
                        ? ((com.facebook.react.bridge.ReadableMap) ((shared.EventPayloads.Payload.MapPayload) event[1]).toBridgeValue()).toHashMap()
                        : ((common.BridgePayload.Value.MapValue) event[1]).getMap();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return route;
    }

    private static MotionEvent touch() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
    }

    private static ChatMessageVM find(GroupChatWindowFragment fragment, String text) throws InterruptedException {
        AtomicReference<ChatMessageVM> found = new AtomicReference<>();
        waitFor(() -> {
            for (SectionMap.Entry<?, ChatMessageVM> section : fragment.getChatWindowPresenter().getChatWindowVM().getMessages().sections()) {
                for (ChatMessageVM vm : section.getMessages()) {
                    if (text.equals(vm.getIMessage().getMessage())) found.set(vm);
                }
            }
            return found.get() != null;
        });
        assertNotNull(text, found.get());
        return found.get();
    }

    /** As open, with the social service's user status asking about {@code other} (Ravi XI, who added {@code me}): the window shows its exit-or-continue band. */
    private static GroupChatWindowFragment openWithBand(GraphQlStubServer server, String me, String other,
            AtomicReference<String> url) throws Exception {
        server.answer("GetUserStatusQuery", "{\"data\":{\"getUserStatus\":{\"__typename\":\"getUserResponse\","
                + "\"success\":true,\"status\":true,\"inviterId\":" + other + ",\"teamName\":\"Ravi XI\"}}}");
        server.answer("UpdateUserStatusMutation", "{\"data\":{\"updateUserStatus\":{\"__typename\":\"UpdateUserStatus\","
                + "\"success\":true,\"message\":\"done\"}}}");
        GroupChatWindowFragment fragment = open(me, other, url, Collections.emptyList());
        View band = fragment.requireActivity().findViewById(R.id.exit_container);
        waitFor(() -> band.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, band.getVisibility());
        return fragment;
    }

    /** Signs {@code me} in; {@code other} makes a group with {@code me} and sends the texts; the group's window opens. */
    private static GroupChatWindowFragment open(String me, String other, AtomicReference<String> url, List<String> texts)
            throws Exception {
        LocalChatApp.signIn(Integer.parseInt(me));
        LocalChatApp.installPresenters();
        SendbirdChat.connect(other, "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList(me));
        params.setName("Super Overs");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> {
            url.set(channel.getUrl());
            for (String text : texts) channel.sendUserMessage(new UserMessageCreateParams(text), null);
        });
        idle();
        GroupChatWindowFragment fragment = LocalChatApp.openGroupWindow(url.get());
        waitFor(() -> fragment.getGroupChatWindowPresenter().getChatChannel() != null);
        return fragment;
    }
}
