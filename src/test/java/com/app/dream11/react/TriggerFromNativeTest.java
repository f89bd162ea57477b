package com.app.dream11.react;

import android.view.View;

import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11Pro.R;

import common.ActiveChatTracker;
import common.ReactEventEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** JavaScript's triggerFromNative keys, sent to the D11JSIModule the host's app package gives. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TriggerFromNativeTest {
    @Test
    public void chatWindowInFocusHoldsBackItsGroupsNotifications() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        HashMap<String, Serializable> map = new HashMap<>();
        map.put("groupId", "group-7");
        jsi.triggerFromNative("CHAT_WINDOW_IN_FOCUS", map);
        assertFalse(ActiveChatTracker.canShowNotification("group-7"));
        assertTrue(ActiveChatTracker.canShowNotification("group-8"));
        jsi.triggerFromNative("CHAT_WINDOW_LOST_FOCUS", new HashMap<>());
        assertTrue(ActiveChatTracker.canShowNotification("group-7"));
    }

    @Test
    public void bottomTabsReadyTakesTheLaunchScreenAwayAndLetsRouteEventsThrough() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        View launchScreen = home.findViewById(R.id.launch_screen_root);
        assertTrue(launchScreen.isShown());
        jsi.triggerFromNative("BOTTOM_TABS_READY", new HashMap<>());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(launchScreen.isShown());
        int urlEvents = urlEventCount();
        home.emitUrlEvent("https://promo.test/offer", "webview");
        assertEquals(urlEvents + 1, urlEventCount());
    }

    private static int urlEventCount() {
        int count = 0;
        for (String name : ReactEventEmitter.getPendingEventNames()) if (name.equals("url")) count++;
        for (String name : ReactEventEmitter.getEmittedEventNames()) if (name.equals("url")) count++;
        return count;
    }
}
