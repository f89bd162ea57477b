package com.app.dream11.chat.chatlist;

import static com.app.dream11.chat.LocalChatApp.idle;
import static com.app.dream11.chat.LocalChatApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.DeepLinkRouter;
import com.app.dream11.chat.LocalChatApp;
import com.app.dream11.chat.LocalGraphQl;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter;
import com.app.dream11.chat.ui.OneToOneChatWindowFragment;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.offer.MyPromotionView;
import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;
import com.app.dream11.stubs.GraphQlStubServer;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;
import common.ReactNavigator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import o.ChatToolbarBinding;
import o.ContactSyncManagerTest;
import o.RequestCenterItemBinding;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat list's rows beside the chats, from the list as the "Chat" route opens it, over the local
 * chat service and the GraphQL stand-in: the promotion banner, the message-request carousel, the
 * find-contacts band, and the group join sheet it opens for an invite; and a failed block's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ChatListRowsTest {
    @Rule
    public final LocalGraphQl graphQl = new LocalGraphQl();

    /** With banners on, the list loads the chat banners; a tap on a group link's banner opens that group's invite. */
    @Test
    public void bannerRowShowsThePromotionsAndATapOpensItsLink() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("MyPromotionsQuery", "{\"data\":{\"site\":{\"__typename\":\"Site\",\"promotionFeedBanners\":[{"
                + "\"__typename\":\"PromotionFeedBanner\",\"id\":7,\"title\":\"Groups\",\"isExternal\":false,"
                + "\"redirectionType\":\"DEEPLINK\",\"redirectUrl\":\"https://www.exampleapp.example/groups?id=G81\","
                + "\"artwork\":[{\"__typename\":\"Artwork\",\"src\":\"http://127.0.0.1:1/banner.png\"}]}]}}}");
        FragmentActivity activity = openList(51, () -> DreamApplication.getInstance().getAppDataProvider().getDevice()
                .getDatabase().getPreferences().putBoolean("show_chat_banners", true));

        List<View> banners = new ArrayList<>();
        waitFor(() -> {
            banners.clear();
            return !find(activity.getWindow().getDecorView(), MyPromotionView.class, banners).isEmpty()
                    && ((MyPromotionView) banners.get(0)).getOffersViewPager().getChildCount() > 0;
        });
        assertTrue(server.lastRequest("MyPromotionsQuery").contains("CHAT_BANNER"));
        ((ViewGroup) ((MyPromotionView) banners.get(0)).getOffersViewPager().getChildAt(0)).getChildAt(0).performClick();
        idle();
        assertEquals("G81", com.app.dream11.react.DeepLinkSourcesTest.lastNavigatedGroup());
    }

    /** Two DM requests show as cards; accepting one and confirming the other's rejection send them to the GraphQL service and the cards go. */
    @Test
    public void carouselShowsThePendingRequestsAndAcceptsOrDeclinesThem() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("AcceptMessageRequest", "{\"data\":{\"acceptMessageRequestV2\":true}}");
        server.answer("DeclineMessageRequestMutation", "{\"data\":{\"declineMessageRequestV2\":true}}");
        server.answer("GetOpponentInformationForChatWindow", "{\"data\":{\"user\":{\"__typename\":\"User\",\"userGuid\":\"g-53\","
                + "\"relationStatus\":\"NOT_CONNECTED\",\"skillScoreTotal\":null,\"headToHeadScore\":null}}}");
        List<String> urls = new ArrayList<>();
        FragmentActivity activity = openList(52, () -> {
            for (String other : new String[] {"53", "54"}) {
                SendbirdChat.connect(other, "token", null);
                idle();
                GroupChannelCreateParams params = new GroupChannelCreateParams();
                params.setCustomType("DM");
                GroupChannel.createChannel(params, (channel, e) -> {
                    urls.add(channel.getUrl());
                    channel.invite(Collections.singletonList("52"), null);
                });
                idle();
            }
        });

        List<View> carousels = new ArrayList<>();
        waitFor(() -> {
            carousels.clear();
            return !find(activity.getWindow().getDecorView(), PendingRequestCarousalComponent.class, carousels).isEmpty()
                    && cards(carousels.get(0)).getAdapter().getItemCount() == 2;
        });
        RecyclerView cards = cards(carousels.get(0));
        assertEquals(2, cards.getAdapter().getItemCount());

        RequestCenterItemBinding first = DataBindingUtil.getBinding(cards.getChildAt(0));
        first.acceptButton.performClick();
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        assertTrue(server.lastRequest("AcceptMessageRequest").contains("g-53"));

        RequestCenterItemBinding second = DataBindingUtil.getBinding(cards.getChildAt(0));
        second.rejectButton.performClick();
        idle();
        List<View> reject = new ArrayList<>();
        for (View text : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if ("Reject".contentEquals(((TextView) text).getText())) reject.add(text);
        }
        reject.get(0).performClick();
        waitFor(() -> cards.getAdapter().getItemCount() == 0);
        assertEquals(0, cards.getAdapter().getItemCount());
        String accepted = server.lastRequest("AcceptMessageRequest");
        String declined = server.lastRequest("DeclineMessageRequestMutation");
        int acceptedUrl = accepted.contains(urls.get(0)) ? 0 : 1;
        assertTrue(accepted.contains(urls.get(acceptedUrl)) && declined.contains(urls.get(1 - acceptedUrl)));
    }

    /** With more users recommended than one page holds, the suggested people show their title; a tap on it opens all of them under that title. */
    @Test
    public void suggestedPeopleTitleOpensAllRecommendedUsers() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("GetRecommendedProfileQuery", "{\"data\":{\"recommendedUsers\":{\"__typename\":\"RecommendedUsers\",\"edges\":["
                + "{\"__typename\":\"RecommendedUser\",\"id\":8,\"userGuid\":\"guid-8\",\"teamName\":\"Rival XI\",\"profilePic\":[],\"officialTick\":[],"
                + "\"userType\":\"CELEBRITY\",\"connectionStatus\":\"NOT_CONNECTED\",\"reason\":null,\"skillScoreTotal\":null,\"channelInfo\":null}],"
                + "\"index\":[0],\"totalCount\":12}}}");
        FragmentActivity activity = openList(60, () -> { });
        ((com.app.dream11.dream11.ReactHomeActivity) activity).onBottomTabsReady();
        idle();
        common.ReactEventEmitter.clear(new common.ReactEvent("FLIP_NAVIGATE"));

        List<TextView> titles = new ArrayList<>();
        waitFor(() -> {
            titles.clear();
            TextView title = texts(activity.getWindow().getDecorView(), "People you may know");
            if (title != null) titles.add(title);
            return !titles.isEmpty();
        });
        titles.get(0).performClick();
        waitFor(() -> navigatedRoute() != null);
        assertTrue(String.valueOf(navigatedRoute().get("routeName")).endsWith("RecommendedProfile"));
        com.facebook.react.bridge.ReadableMap params = (com.facebook.react.bridge.ReadableMap) navigatedRoute().get("routeParams");
        assertEquals("People you may know", params.getString("screenTitle"));
        assertEquals("chat_list_reco_view_all", params.getString("source"));
    }

    /** The message requests' counts read as the app's texts: the label and description with the count, and "99+" above 99. */
    @Test
    public void requestCountsShowTheirTexts() {
        o.RequestCenterCarousel carousel = new o.RequestCenterCarousel(() -> { }, new common.ResourceProvider(DreamApplication.getInstance()));
        androidx.databinding.Observable.OnPropertyChangedCallback watch = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) { }
        };
        carousel.getCountLabel().addOnPropertyChangedCallback(watch);
        carousel.getCountText().addOnPropertyChangedCallback(watch);
        carousel.getCountDescription().addOnPropertyChangedCallback(watch);
        carousel.getCount().set(1);
        assertEquals("1 request", carousel.getCountLabel().get());
        carousel.getCount().set(150);
        assertEquals("150 requests", carousel.getCountLabel().get());
        assertEquals("99+", carousel.getCountText().get());
        assertEquals("Pending message requests: 150", carousel.getCountDescription().get());
    }

    /** Until the phone book is synced the suggested people offer the find-contacts band; a tap on it syncs the phone book with the server. */
    @Test
    public void syncBandStartsTheContactSync() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("PhonebookSyncMutation", "{\"data\":{\"phoneBookSyncV1\":{\"__typename\":\"SearchUsers\",\"edges\":[]}}}");
        shadowOf(DreamApplication.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(ContactSyncManagerTest.PhoneBook.class).create(ContactsContract.AUTHORITY);
        FragmentActivity activity = openList(55, () -> { });

        List<View> bands = new ArrayList<>();
        waitFor(() -> {
            bands.clear();
            for (View text : find(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
                if ("Find friends from your contacts".contentEquals(((TextView) text).getText())) bands.add(text);
            }
            return !bands.isEmpty();
        });
        ((View) bands.get(0).getParent()).performClick();
        waitFor(() -> server.lastRequest("PhonebookSyncMutation") != null);
        assertTrue(server.lastRequest("PhonebookSyncMutation").contains("+919800000003"));
    }

    /** A phone-book sync push opens the React contact-sync screen with the push as its source and no entry flow. */
    @Test
    public void syncPhonebookPushOpensTheContactSyncScreen() throws Exception {
        DreamApplication app = DreamApplication.getInstance();
        app.getPreferences().putString("access_token", "token");
        DeepLinkRouter router = new DeepLinkRouter(app.getAppDataProvider(), ServiceFactory.getInstance().getProvider());
        FlowState state = router.buildStateForObject(new JSONObject().put("pushType", "syncphonebook"), false, true, false, false, false, false).blockingFirst();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(ReactNavigator.Companion.startFlow(state, activity));
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("ContactSync", started.getStringExtra("route"));
        assertEquals("deeplink", started.getBundleExtra("params").getString("source"));
        assertEquals("null", started.getBundleExtra("params").getString("entryFlow"));
    }

    /** The list opened for a group's invite shows the join sheet with its labelled buttons; Join makes the user a member on the chat service. */
    @Test
    public void joinFromTheListJoinsTheGroup() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        LocalChatApp.signIn(56);
        SendbirdChat.connect("57", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setName("Weekend League");
        params.setCustomType("GROUP_CHAT");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        ChatListFragment fragment = new ChatListFragment();
        GroupInviteFlowState invite = new GroupInviteFlowState(url.get());
        invite.putExtra("timeStamp", "1");
        fragment.setFlowState(invite);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        List<TextView> buttons = new ArrayList<>();
        waitFor(() -> {
            buttons.clear();
            if (ShadowDialog.getLatestDialog() == null) return false;
            for (View text : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
                String label = ((TextView) text).getText().toString();
                if (label.equals("Join") || label.equals("Cancel")) buttons.add((TextView) text);
            }
            return buttons.size() == 2;
        });
        assertEquals(2, buttons.size());
        buttons.get(buttons.get(0).getText().toString().equals("Join") ? 0 : 1).performClick();
        AtomicReference<Boolean> member = new AtomicReference<>(false);
        waitFor(() -> {
            GroupChannel.getChannel(url.get(), (channel, e) -> member.set(channel != null && channel.getMembers().stream().anyMatch(m -> m.getUserId().equals("56"))));
            idle();
            return member.get();
        });
        assertTrue(member.get());
    }

    /** A block the server refuses (HTTP 403), from a one-to-one window's menu, shows the server's message. */
    @Test
    public void failedBlockShowsTheServersMessage() throws Exception {
        GraphQlStubServer server = graphQl.start();
        server.answer("BlockMutation", "{\"data\":null,\"errors\":[{\"message\":\"failed\",\"status\":400,"
                + "\"error\":{\"MsgCode\":\"BL1\",\"MsgText\":\"This user can't be blocked\"}}]}");
        server.answer("GetOpponentInformationForChatWindow", "{\"data\":{\"user\":{\"__typename\":\"User\",\"userGuid\":\"g-59\","
                + "\"relationStatus\":\"FOLLOWING\",\"skillScoreTotal\":null,\"headToHeadScore\":null}}}");
        AtomicReference<String> url = new AtomicReference<>();
        LocalChatApp.signIn(58);
        SendbirdChat.connect("59", "token", null);
        idle();
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(Collections.singletonList("58"));
        params.setCustomType("DM");
        GroupChannel.createChannel(params, (channel, e) -> url.set(channel.getUrl()));
        idle();
        SendbirdChat.connect("58", "token", null);
        idle();
        GroupChannel.getChannel(url.get(), (channel, e) -> channel.acceptInvitation(null));
        idle();
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        OneToOneChatWindowFragment window = new OneToOneChatWindowFragment();
        window.setFlowState(new OneToOneChatFlowState(url.get(), false, "test"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, window).commitNow();
        waitFor(() -> ((OneToOneChatWindowPresenter) window.getChatWindowPresenter()).getOneToOneChatChannel() != null);

        ChatToolbarBinding header = DataBindingUtil.getBinding(window.requireView().findViewById(com.app.dream11.R.id.chat_toolbar));
        header.badge.performClick();
        idle();
        ((View) texts(window.getChildFragmentManager().findFragmentByTag("chat_window_menu").requireView(), "Block User").getParent()).performClick();
        waitFor(() -> window.getChildFragmentManager().findFragmentByTag("block_user") != null);
        texts(window.getChildFragmentManager().findFragmentByTag("block_user").requireView(), "Block").performClick();
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            shown.clear();
            for (View text : find(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) shown.add(((TextView) text).getText().toString());
            return shown.stream().anyMatch(t -> t.endsWith("This user can't be blocked"));
        });
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("This user can't be blocked")));
    }

    /** The last navigation the resumed home sent to JavaScript (FLIP_NAVIGATE, waiting for the React instance). */
    @SuppressWarnings("unchecked")
    private static java.util.Map<String, ?> navigatedRoute() {
        java.util.Map<String, ?> route = null;
        try {
            java.lang.reflect.Field pending = common.ReactEventEmitter.class.getDeclaredField("pending");
            pending.setAccessible(true);
            for (Object[] event : (List<Object[]>) pending.get(null)) {
                if ("FLIP_NAVIGATE".equals(event[0])) route = ((com.facebook.react.bridge.ReadableMap) ((common.BridgePayload) event[1]).toBridgeValue()).toHashMap();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return route;
    }

    /** The shown text view under {@code view} whose text is {@code text}, or null. */
    private static TextView texts(View view, String text) {
        for (View found : find(view, TextView.class, new ArrayList<>())) {
            if (((TextView) found).getText().toString().equals(text)) return (TextView) found;
        }
        return null;
    }

    /** Signs in user {@code me}, runs {@code setUp} and opens the chat list as the "Chat" route does. */
    private static FragmentActivity openList(int me, Runnable setUp) throws Exception {
        LocalChatApp.signIn(me);
        setUp.run();
        SendbirdChat.connect(String.valueOf(me), "token", null);
        idle();
        LocalChatApp.installPresenters();
        FragmentActivity activity = LocalChatApp.launch();
        LocalChatApp.openChatList(activity);
        return activity;
    }

    private static RecyclerView cards(View carousel) {
        return (RecyclerView) ((ViewGroup) carousel).getChildAt(0);
    }

    private static List<View> find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view) && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }
}
