package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.app.dream11.chat.D11PushNotificationService;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.offer.MyPromotionView;
import com.app.dream11.stubs.GraphQlStubServer;
import com.app.dream11.utils.FlowStates;
import com.google.firebase.messaging.RemoteMessage;
import common.BridgePayload;
import common.ChatListListener;
import common.PromotionArguments;
import common.ReactEventEmitter;
import io.reactivex.Observable;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A link reaches the deep-link router from each of its sources in the started app (a VIEW intent
 * into the launcher, a push's tap, JavaScript's startFlow("DEEPLINK"), a promotion banner's tap),
 * and the screen the router builds for it opens: a group link opens the chat list's group invite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class DeepLinkSourcesTest {
    @Before
    public void signIn() {
        DreamApplication.getInstance().getPreferences().putString("access_token", "token");
        DreamApplication.getInstance().getPreferences().putString("refresh_token", "refresh");
    }

    @Test
    public void viewIntentIntoTheLauncherOpensItsLink() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?url=https://www.exampleapp.example/groups?id=G71"))
                .setClass(DreamApplication.getInstance(), ReactHomeActivity.class);
        Robolectric.buildActivity(ReactHomeActivity.class, view).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("G71", lastNavigatedGroup());
    }

    @Test
    public void pushTapOpensItsLink() throws Exception {
        Bundle push = new Bundle();
        push.putString("wzrk_pn", "true");
        push.putString("nm", "Your group is waiting");
        push.putString("wzrk_dl", "exampleapp://open?url=https://www.exampleapp.example/groups?id=G72");
        D11PushNotificationService service = Robolectric.setupService(D11PushNotificationService.class);
        service.onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Intent tap = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();

        ActivityController<ReactHomeActivity> home = Robolectric.buildActivity(ReactHomeActivity.class).setup();
        home.newIntent(tap);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("G72", lastNavigatedGroup());
    }

    @Test
    public void javaScriptDeeplinkFlowOpensItsLink() throws Exception {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        HashMap<String, Serializable> props = new HashMap<>();
        props.put("url", "https://www.exampleapp.example/groups?id=G73");
        jsi.startFlow("DEEPLINK", props);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("G73", lastNavigatedGroup());
    }

    @Test
    public void bannerTapOpensItsLink() throws Exception {
        try (GraphQlStubServer server = new GraphQlStubServer()) {
            System.setProperty("graphql.url", server.url());
            server.answer("MyPromotionsQuery", "{\"data\":{\"site\":{\"__typename\":\"Site\",\"promotionFeedBanners\":[{"
                    + "\"__typename\":\"PromotionFeedBanner\",\"id\":7,\"title\":\"Groups\",\"isExternal\":false,"
                    + "\"redirectionType\":\"DEEPLINK\",\"redirectUrl\":\"https://www.exampleapp.example/groups?id=G74\","
                    + "\"artwork\":[{\"__typename\":\"Artwork\",\"src\":\"http://127.0.0.1:1/banner.png\"}]}]}}}");
            ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
            List<FlowState> opened = new ArrayList<>();
            MyPromotionView banners = new MyPromotionView(home);
            home.addContentView(banners, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            banners.attach(new ChatListListener() {
                public void performFlowOperation(FlowState flowState) {
                    opened.add(flowState);
                }

                public Observable<FlowStateResult> performFlowOperationForResult(FlowState flowState) {
                    return Observable.empty();
                }
            }, new FrameLayout(home), 0);
            banners.setPromotionArguments(new PromotionArguments());
            for (int i = 0; i < 200 && banners.getOffersViewPager().getChildCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ((ViewGroup) banners.getOffersViewPager().getChildAt(0)).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(FlowStates.GROUP_INVITE, opened.get(0).getFlowState());
            assertEquals("G74", opened.get(0).getString("groupId"));
        } finally {
            System.clearProperty("graphql.url");
        }
    }

    /** The group of the last navigation the native side sent to JavaScript (FLIP_NAVIGATE, waiting for the React instance). */
    @SuppressWarnings("unchecked")
    public static String lastNavigatedGroup() throws Exception {
        Field pending = ReactEventEmitter.class.getDeclaredField("pending");
        pending.setAccessible(true);
        String group = null;
        for (Object[] event : (List<Object[]>) pending.get(null)) {
            if ("FLIP_NAVIGATE".equals(event[0])) {
                Map<String, ?> navigate = ((BridgePayload.Value.MapValue) event[1]).getMap();
                group = (String) ((Map<String, ?>) navigate.get("routeParams")).get("groupId");
            }
        }
        return group;
    }
}
